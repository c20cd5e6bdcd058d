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

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

    private static Object await(ApiObservable<?> observable) {
        AtomicReference<Object> outcome = new AtomicReference<>();
        observable.subscribe(outcome::set, outcome::set);
        LocalServer.waitFor(() -> outcome.get() != null);
        return outcome.get();
    }

    @Test
    public void repositoryParsesReplyAndTurnsErrorCodeIntoApiError() {
        server.answer("api/app_money/record", "{}");
        Object result = await(CoinRepository.create().getCoinList(3));
        assertTrue(((HttpResult<?>) result).getData() instanceof CoinListBean);
        assertEquals("3", server.last("api/app_money/record").getRequestUrl().queryParameter("page"));

        server.reply("api/app_money/stat", 500, "余额不足", "null");
        Object error = await(CoinRepository.create().getCoinStatus());
        assertEquals("余额不足", ((ApiErrors.ApiErrorException) error).message);

        // A reply that is not JSON reaches the error callback too.
        Object broken = await(ArticleModel.newInstance().getNewsDetail("9"));
        assertTrue(broken instanceof Throwable);
    }

    @Test
    public void dataSourcesReturnTheServersData() {
        Map<String, Supplier<ApiObservable<?>>> calls = new LinkedHashMap<>();
        ArticleModel articles = ArticleModel.newInstance();
        calls.put("api/article/9", () -> articles.getNewsDetail("9"));
        calls.put("api/article/favorite", () -> articles.submitFeedback("1", "9"));
        calls.put("api/count_down/receive", () -> articles.getSignInfo("9"));
        calls.put("api/article/recommend", () -> articles.getArticleList("hot"));
        calls.put("api/count_down/config", () -> articles.getConfig("read"));
        BlockRemoteSource block = BlockRemoteSource.create();
        calls.put("api/set_active_record", () -> block.unblock("申诉"));
        calls.put("api/self_unbanned/info", block::getBlockInfo);
        calls.put("api/self_unbanned/unbanned", block::getBlockList);
        calls.put("api/redbag/records", () -> EnvelopeHistoryModel.newInstance().getEnvelopeHistory(1));
        calls.put("api/app_money_exchange/record", () -> ExchangeRecordModel.newInstance().getExchangeRecords(1, 1));
        calls.put("api/finance_exchange/record", () -> ExchangeRecordModel.newInstance().getExchangeRecordsByDate(1, 1));
        FriendRepository friends = FriendRepository.create();
        calls.put("api/pond/unlimited_list", () -> friends.getDirectFriends(1, 1, 10));
        calls.put("api/pond/fission_list", () -> friends.getIndirectFriends(1, 1, 10));
        calls.put("api/master_relation_user/friend_list", () -> friends.getAllFriends(0, 1, 10));
        UserRelationModel relation = UserRelationModel.newInstance();
        calls.put("api/master_relation", relation::getMasterRelation);
        calls.put("api/master_relation/upgrade_skill", relation::getAgentRights);
        calls.put("api/master_relation/upgrade", relation::getUpgradeInfo);
        calls.put("api/pond/apply", relation::getShareInfo);
        calls.put("api/master_relation/earn_skill", relation::getFissionTip);
        calls.put("api/pintuan/m_create_order", () -> OrderRepository.newInstance().submitOrder("1", "2", "3", "4"));
        calls.put("api/pintuan/default_address", () -> OrderRepository.newInstance().getDefaultAddress());
        calls.put("api/finance_exchange/money_list", () -> SoybeanRemoteSource.create().getSoybeanExchanges());
        calls.put("api/finance_exchange", () -> SoybeanRemoteSource.create().exchangeSoybeans("100"));
        calls.put("api/pond/fission_detail", () -> UserDetailsRemoteSource.create().getUserDetails("u1"));
        calls.put("api/pond/fish_detail", () -> UserDetailsRemoteSource.create().getUserDetailsByUid("u1"));
        for (Map.Entry<String, Supplier<ApiObservable<?>>> call : calls.entrySet()) {
            server.answer(call.getKey(), "{}");
            Object result = await(call.getValue().get());
            assertNotNull(call.getKey(), ((HttpResult<?>) result).getData());
            assertNotNull(call.getKey(), server.last(call.getKey()));
        }

        server.answer("api/auth/pond_qrcode", "{\"qrcode\":\"http://q/1.png\"}");
        Object qrcode = await(relation.getQrcode());
        assertEquals("http://q/1.png", ((HttpResult<QrcodeBean>) qrcode).getData().mQrcode);

        server.answer("api/pintuan/m_order_list", "{\"list\":{\"data\":[{},{}]}}");
        Object groups = await(JoinGroupApi.newInstance().getMyJoinGroups("2", 1));
        assertEquals(2, ((HttpResult<MyJoinGroupListBean>) groups).getData().list.data.size());
        assertEquals("2", server.last("api/pintuan/m_order_list").getRequestUrl().queryParameter("status"));
    }
}
