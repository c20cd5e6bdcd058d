/*
 * Tests the group-buy and red-envelope screens against LocalServer, scripting replies per endpoint
 * and driving the screens through their buttons and list rows. The paged helper runs one shared
 * script on each paged screen: two full pages, an empty third page, a failed "more", a failed
 * refresh and an empty refresh. Each test then checks screen-specific texts and the query
 * parameters the server recorded. A fresh server per test keeps recorded requests and answers
 * separate.
 */
package com.lanvatra.beikezhuan.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvatra.beikezhuan.ui.activity.group.EnvelopeGroupActivity;
import com.lanvatra.beikezhuan.ui.activity.group.GroupAddressActivity;
import com.lanvatra.beikezhuan.ui.activity.group.JoinGroupListActivity;
import com.lanvatra.beikezhuan.ui.activity.group.JoinGroupRecordActivity;
import com.lanvatra.beikezhuan.ui.activity.group.OrderDetailActivity;
import com.lanvatra.beikezhuan.ui.activity.group.PickUpOrderActivity;
import com.lanvatra.beikezhuan.ui.activity.group.PriceListActivity;
import com.lanvatra.kuaifenxiang.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.HttpUrl;
import unnamed.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GroupScreensTest {
    /**
     * Every page holds two rows (ids 1 and 2), while total says 3. The joined-groups header is
     * read from total, not from the rows.
     */
    private static final String PAGE = "{\"list\":{\"total\":3,\"data\":[{\"id\":1,\"goods_name\":\"抽纸\",\"title\":\"抽纸\"},{\"id\":2,\"goods_name\":\"大米\",\"title\":\"大米\"}]}}";
    private static final String NONE = "{\"list\":{\"data\":[]}}";
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer().start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static Activity open(Class<? extends Activity> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Taps a button, then lets the looper run, as ButterKnife drops a second click in one frame.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void waitText(Activity a, int id, String expected) {
        LocalServer.waitFor(() -> text(a, id).equals(expected));
    }

    private static ListView list(Activity a) {
        return a.findViewById(R.id.lv_list);
    }

    private static void waitRows(Activity a, int count) {
        // Counts adapter items, so any header or footer rows the list may add are not counted.
        LocalServer.waitFor(() -> list(a).getAdapter().getCount() == count);
    }

    private HttpUrl last(String path) {
        return server.last(path).getRequestUrl();
    }

    /**
     * Pages through a paged screen to its end, then shows its error and empty states.
     */
    private Activity paged(Class<? extends Activity> cls, String extra, String path, String empty) {
        // The bare path serves page 1 (and any refresh), pages 2 and 3 have their own keys, and
        // the empty page 3 ends paging at 4 rows.
        server.answer(path, PAGE).answer(path + "?page=2", PAGE).answer(path + "?page=3", NONE);
        Activity a = open(cls, new Intent().putExtra(extra, "1"));
        waitRows(a, 2);
        click(a, R.id.btn_more);
        waitRows(a, 4);
        click(a, R.id.btn_more);
        waitText(a, R.id.tv_state, "没有更多了");
        assertEquals("3", last(path).queryParameter("page"));
        // Only page 3 fails here, so "more" fails while a refresh of page 1 would still work.
        server.reply(path + "?page=3", 500, "失败", "null");
        click(a, R.id.btn_more);
        waitText(a, R.id.tv_state, "加载失败，请重试");
        // Failing the bare path now makes the refresh of page 1 fail. Answering it with NONE next
        // leaves the screen in its empty state when it is returned.
        server.reply(path, 500, "失败", "null");
        click(a, R.id.btn_refresh);
        waitText(a, R.id.tv_state, "网络异常，请稍后刷新");
        server.answer(path, NONE);
        click(a, R.id.btn_refresh);
        waitText(a, R.id.tv_state, empty);
        return a;
    }

    @Test
    public void joinedGroupsAndRecordsPageToTheEnd() {
        Activity groups = paged(JoinGroupListActivity.class, "status", "api/pintuan/m_order_list", "暂无参团订单");
        // The header still shows total 3 even though the last refresh returned NONE, which carries
        // no total.
        assertEquals("共参团 3 单", text(groups, R.id.tv_header));
        // The "status" extra of "1" passed by paged is sent on as a query parameter.
        assertEquals("1", last("api/pintuan/m_order_list").queryParameter("status"));
        paged(JoinGroupRecordActivity.class, "status", "api/pintuan/bill_list", "暂无参团记录");
    }

    @Test
    public void pickUpTakesTheTappedOrdersAndRefundsTheRest() {
        Activity a = paged(PickUpOrderActivity.class, "price_type", "api/pintuan/success_order_list", "暂无可提货的订单");
        // After paged the list is empty, so it is refilled with PAGE before rows are tapped.
        server.answer("api/pintuan/success_order_list", PAGE).answer("api/pintuan/take_order", "{\"total_amount\":\"19.90\"}");
        click(a, R.id.btn_refresh);
        waitRows(a, 2);
        click(a, R.id.btn_submit);
        assertEquals("请选择要提货的订单", ShadowToast.getTextOfLatestToast());
        // With nothing picked, a toast shows and no take_order request is sent at all.
        assertNull(server.last("api/pintuan/take_order"));
        shadowOf(list(a)).performItemClick(1);
        click(a, R.id.btn_submit);
        waitText(a, R.id.tv_state, "提货成功，合计 ¥19.90");
        // Tapping row 1 (id 2) puts its id in take_list and the untapped row's id 1 in
        // refund_list. The reply's total_amount shows in the success text.
        assertEquals("2", last("api/pintuan/take_order").queryParameter("take_list"));
        assertEquals("1", last("api/pintuan/take_order").queryParameter("refund_list"));
        server.reply("api/pintuan/take_order", 500, "提货失败", "null");
        click(a, R.id.btn_submit);
        waitText(a, R.id.tv_state, "提货失败，请重试");
    }

    @Test
    public void priceListAndOrderDetailShowTheirDataOrFailure() {
        server.answer("api/pintuan/price_list", "{\"list\":[{\"title\":\"三人团\",\"price\":\"9.90\"}]}");
        Activity prices = open(PriceListActivity.class, new Intent());
        waitRows(prices, 1);
        // Each row's text is the title, two spaces, "¥" and the price.
        assertEquals("三人团  ¥9.90", list(prices).getAdapter().getItem(0));
        server.reply("api/pintuan/price_list", 500, "失败", "null");
        click(prices, R.id.btn_refresh);
        waitText(prices, R.id.tv_state, "价格加载失败");

        // The screen sends the order-detail and default-address requests together, and each writes
        // to its own view: the address to tv_state, the order to tv_header.
        server.answer("api/pintuan/m_order_detail", "{\"order_sn\":\"PT1\",\"goods_name\":\"抽纸\",\"price\":\"9.90\"}")
                .answer("api/pintuan/default_address", "{\"name\":\"王\",\"mobile\":\"138\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"area\":\"西湖区\",\"detail\":\"1号\"}");
        Activity detail = open(OrderDetailActivity.class, new Intent().putExtra("id", "8"));
        waitText(detail, R.id.tv_state, "收货地址：王  138\n浙江省杭州市西湖区1号");
        waitText(detail, R.id.tv_header, "订单号：PT1\n抽纸  ¥9.90");
        assertEquals("8", last("api/pintuan/m_order_detail").queryParameter("id"));
        server.reply("api/pintuan/m_order_detail", 500, "失败", "null").reply("api/pintuan/default_address", 500, "失败", "null");
        click(detail, R.id.btn_refresh);
        waitText(detail, R.id.tv_header, "订单详情加载失败");
        waitText(detail, R.id.tv_state, "默认地址加载失败");
        // Read without waiting: with no "id" extra the screen sets its message during setup.
        assertEquals("缺少订单号", text(open(OrderDetailActivity.class, new Intent()), R.id.tv_state));
    }

    @Test
    public void addressFormAddsOrUpdatesAndReloadsTheList() {
        server.answer("api/pintuan/address_list", "{\"list\":[{\"id\":\"5\",\"name\":\"王\",\"mobile\":\"138\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"area\":\"西湖区\",\"detail\":\"1号\",\"is_default\":1}]}")
                .answer("api/pintuan/add_address", "null").answer("api/pintuan/update_address", "null");
        Activity a = open(GroupAddressActivity.class, new Intent());
        waitRows(a, 1);
        // The empty form only toasts. Each of the six fields must be filled before anything is
        // sent.
        click(a, R.id.btn_submit);
        assertEquals("请填写完整的收货地址", ShadowToast.getTextOfLatestToast());
        int[] ids = {R.id.et_name, R.id.et_mobile, R.id.et_province, R.id.et_city, R.id.et_area, R.id.et_detail};
        for (int id : ids) {
            ((EditText) a.findViewById(id)).setText("李");
        }
        click(a, R.id.btn_submit);
        waitText(a, R.id.tv_state, "地址已添加");
        // The form fields are sent as query parameters of the request.
        assertEquals("李", last("api/pintuan/add_address").queryParameter("detail"));
        // Tapping a saved row switches the form to editing that address, so the next submit sends
        // update_address with its id 5.
        shadowOf(list(a)).performItemClick(0);
        ((EditText) a.findViewById(R.id.et_detail)).setText("2号");
        click(a, R.id.btn_submit);
        waitText(a, R.id.tv_state, "地址已修改");
        assertEquals("5", last("api/pintuan/update_address").queryParameter("address_id"));
        // After a saved update the form adds again.
        ((EditText) a.findViewById(R.id.et_detail)).setText("3号");
        click(a, R.id.btn_submit);
        waitText(a, R.id.tv_state, "地址已添加");
        assertEquals("3号", last("api/pintuan/add_address").queryParameter("detail"));
        // Failing address_list as well makes the later refresh fail, not just the update.
        server.reply("api/pintuan/update_address", 500, "失败", "null").reply("api/pintuan/address_list", 500, "失败", "null");
        shadowOf(list(a)).performItemClick(0);
        click(a, R.id.btn_submit);
        waitText(a, R.id.tv_state, "地址修改失败");
        click(a, R.id.btn_refresh);
        waitText(a, R.id.tv_state, "地址加载失败");
    }

    @Test
    public void envelopeGroupPagesByLastIdAndShowsStatusAndMembers() {
        server.answer("api/redbag/cards", "{\"items\":[{\"id\":30,\"title\":\"早安\",\"money\":\"1.88\"},{\"id\":21,\"title\":\"午间\",\"money\":\"0.66\"}]}")
                .answer("api/redbag/groups/users", "{\"name\":\"快乐群\",\"users\":[{\"nickname\":\"小明\"},{\"nickname\":\"阿丽\"}]}")
                .answer("api/redbag/cards/status", "{\"status_text\":\"已领取\"}");
        // group_id is passed as an int extra, unlike the string extras of the other screens.
        Activity a = open(EnvelopeGroupActivity.class, new Intent().putExtra("group_id", 3));
        waitRows(a, 2);
        waitText(a, R.id.tv_header, "快乐群（2人）：小明、阿丽");
        // The first load asks with first_id=0. "More" then sends the id of the last row loaded
        // (21), so paging goes by id and not by page number.
        assertEquals("0", last("api/redbag/cards").queryParameter("first_id"));
        click(a, R.id.btn_more);
        // The cards answer is not keyed per query, so "more" gets the same two cards again and the
        // list grows to 4.
        waitRows(a, 4);
        assertEquals("21", last("api/redbag/cards").queryParameter("first_id"));
        shadowOf(list(a)).performItemClick(1);
        waitText(a, R.id.tv_state, "红包状态：已领取");
        // Tapping row 1 asks for the status of that card's id 21.
        assertEquals("21", last("api/redbag/cards/status").queryParameter("id"));
        server.answer("api/redbag/cards", "{\"items\":[]}");
        click(a, R.id.btn_more);
        waitText(a, R.id.tv_state, "没有更多了");
        server.reply("api/redbag/cards", 500, "失败", "null").reply("api/redbag/groups/users", 500, "失败", "null");
        click(a, R.id.btn_refresh);
        waitText(a, R.id.tv_state, "网络异常，请稍后刷新");
        waitText(a, R.id.tv_header, "群信息加载失败");
        // With no group_id the screen shows its message during setup.
        assertEquals("缺少红包群", text(open(EnvelopeGroupActivity.class, new Intent()), R.id.tv_state));
    }
}
