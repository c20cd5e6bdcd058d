/*
 * Calls the repository and model classes directly against LocalServer, without any screen. The
 * tests check that replies are parsed into beans, that an error code becomes ApiErrorException,
 * and which query or form values each call sends. await subscribes with the same slot for results
 * and errors and drives the main looper until one arrives.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.CoinListBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.MyJoinGroupListBean;
import com.lanvatra.beikezhuan.presenter.bean.QrcodeBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.RecordedRequest;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer().start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static Object await(Observable<?> observable) {
        AtomicReference<Object> outcome = new AtomicReference<>();
        // Result and error share one slot, so the caller tells them apart by type. A stream that
        // completes with no item never fills it, and waitFor then fails.
        observable.subscribe(outcome::set, outcome::set);
        LocalServer.waitFor(() -> outcome.get() != null);
        return outcome.get();
    }

    @Test
    public void repositoryParsesReplyAndTurnsErrorCodeIntoApiError() {
        // Empty data is enough to produce a CoinListBean.
        server.answer("api/app_money/record", "{}");
        Object result = await(CoinRepository.create().getCoinList(3));
        assertTrue(((HttpResult<?>) result).getData() instanceof CoinListBean);
        assertEquals("3", server.last("api/app_money/record").getRequestUrl().queryParameter("page"));

        // The JSON code 500 is turned into ApiErrorException, which carries the reply's message.
        server.reply("api/app_money/stat", 500, "余额不足", "null");
        Object error = await(CoinRepository.create().getCoinStatus());
        assertEquals("余额不足", ((ApiErrors.ApiErrorException) error).message);

        // A reply that is not JSON reaches the error callback too.
        Object broken = await(ArticleModel.newInstance().getNewsDetail("9"));
        // Only the kind of the error is checked: any Throwable.
        assertTrue(broken instanceof Throwable);
    }

    /**
     * Answers the path with an empty body, runs the call and returns what its request sent: the
     * query string or the form body, decoded.
     */
    private String sent(String path, Observable<?> call) throws Exception {
        // Empty data is enough for these calls to finish, since only the request is checked.
        server.answer(path, "{}");
        await(call);
        RecordedRequest request = server.last(path);
        String query = request.getRequestUrl().query();
        // A GET carries its values in the query. Otherwise the form body is decoded, so the
        // non-ASCII value of "type" compares as written.
        return query != null ? query : URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
    }

    @Test
    public void dataSourcesSendTheirValuesAndReadTheReply() throws Exception {
        assertEquals("type=申诉", sent("api/set_active_record", BlockRemoteSource.create().unblock("申诉")));
        assertEquals("card_id=4", sent("api/redbag/records", EnvelopeHistoryModel.newInstance().getEnvelopeHistory(4)));
        // Type -1 sends no state at all.
        assertEquals("page=2", sent("api/app_money_exchange/record", ExchangeRecordModel.newInstance().getExchangeRecords(-1, 2)));
        // The three arguments are sent in order as step, page and pagesize.
        assertEquals("step=1&page=2&pagesize=10", sent("api/pond/unlimited_list", FriendRepository.create().getDirectFriends(1, 2, 10)));
        assertEquals("good_id=1&num=2&address_id=3&remark=4", sent("api/pintuan/m_create_order", OrderRepository.newInstance().submitOrder("1", "2", "3", "4")));
        assertEquals("money_id=100", sent("api/finance_exchange", SoybeanRemoteSource.create().exchangeSoybeans("100")));
        assertEquals("pond_id=u1", sent("api/pond/fission_detail", UserDetailsRemoteSource.create().getUserDetails("u1")));

        server.answer("api/auth/pond_qrcode", "{\"qrcode\":\"http://q/1.png\"}");
        Object qrcode = await(UserRelationModel.newInstance().getQrcode());
        // The qrcode field of the data lands in mQrcode.
        assertEquals("http://q/1.png", ((HttpResult<QrcodeBean>) qrcode).getData().mQrcode);

        server.answer("api/pintuan/m_order_list", "{\"list\":{\"data\":[{},{}]}}");
        Object groups = await(JoinGroupApi.newInstance().getMyJoinGroups("2", 1));
        assertEquals(2, ((HttpResult<MyJoinGroupListBean>) groups).getData().list.data.size());
        // The first argument goes out as the status query parameter.
        assertEquals("2", server.last("api/pintuan/m_order_list").getRequestUrl().queryParameter("status"));
    }
}
