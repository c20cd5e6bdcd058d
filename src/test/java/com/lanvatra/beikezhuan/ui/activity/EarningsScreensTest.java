/*
 * Tests the earnings screens against LocalServer, each test scripting replies per endpoint and
 * then driving the UI. A test opens the screen with Robolectric and clicks its buttons, then uses
 * LocalServer.waitFor to poll the shown texts or the list size. It also checks the requests the
 * server recorded (query, form body, count), toasts and dialogs. A server is started per test and
 * shut down after it, so recorded requests and scripted answers never carry over.
 */
package com.lanvatra.beikezhuan.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvatra.beikezhuan.ui.activity.mine.CoinListActivity;
import com.lanvatra.beikezhuan.ui.activity.mine.IncomeRecordActivity;
import com.lanvatra.beikezhuan.ui.activity.mine.PictureActivity;
import com.lanvatra.beikezhuan.ui.activity.mine.ShareIncomeActivity;
import com.lanvatra.beikezhuan.ui.activity.mine.ShieldActivity;
import com.lanvatra.beikezhuan.ui.activity.mine.SoybeanExchangeActivity;
import com.lanvatra.beikezhuan.ui.activity.mine.TaskInfoActivity;
import com.lanvatra.kuaifenxiang.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EarningsScreensTest {
    /**
     * Two rows, where only the first has an id ("7"). The exchange test relies on that id being
     * sent as money_id.
     */
    private static final String ITEMS = "{\"list\":[{\"title\":\"签到\",\"money\":\"+50\",\"id\":\"7\"},{\"title\":\"阅读\",\"money\":\"+20\"}]}";
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer().start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * Polls because replies arrive asynchronously, so the text cannot be read right after a click.
     */
    private static void waitText(Activity a, int id, String expected) {
        LocalServer.waitFor(() -> text(a, id).equals(expected));
    }

    private static void waitRows(Activity a, int count) {
        // ListView.getCount, which also counts any header or footer views the screen may add.
        LocalServer.waitFor(() -> ((ListView) a.findViewById(R.id.lv_list)).getCount() == count);
    }

    @Test
    public void coinsShowStatusAndPageOn() {
        // Pages 1 and 2 are keyed by query, and the empty page 2 is what makes "more" end with
        // "没有更多了" while the list stays at 2 rows.
        server.answer("api/app_money/record?page=1", ITEMS).answer("api/app_money/record?page=2", "{\"list\":[]}")
                .answer("api/app_money/stat", "{\"total_money\":\"1280\",\"today_money\":\"170\"}");
        Activity a = Robolectric.buildActivity(CoinListActivity.class).setup().get();
        waitRows(a, 2);
        // The summary joins total_money and today_money from the stat reply: 1280 and 170 give the
        // text shown.
        waitText(a, R.id.tv_summary, "总金币：1280  今日金币：170");
        click(a, R.id.btn_more);
        waitText(a, R.id.tv_state, "没有更多了");
        assertEquals("2", server.last("api/app_money/record").getRequestUrl().queryParameter("page"));
        assertEquals(2, ((ListView) a.findViewById(R.id.lv_list)).getCount());
    }

    @Test
    public void coinsShowEmptyAndFailures() {
        // The reply message is the server message. Both first-load failures show their own fixed
        // texts instead of it.
        server.reply("api/app_money/record", 500, "服务器错误", "null").reply("api/app_money/stat", 500, "服务器错误", "null");
        Activity a = Robolectric.buildActivity(CoinListActivity.class).setup().get();
        waitText(a, R.id.tv_state, "加载失败，请刷新重试");
        waitText(a, R.id.tv_summary, "金币统计加载失败");
        server.answer("api/app_money/record", "{\"list\":[]}");
        click(a, R.id.btn_refresh);
        waitText(a, R.id.tv_state, "暂无金币记录");
        server.reply("api/app_money/record", 500, "服务器错误", "null");
        // A failed "more" shows a different text from a failed first load, so both paths are
        // checked.
        click(a, R.id.btn_more);
        waitText(a, R.id.tv_state, "加载更多失败");
    }

    @Test
    public void exchangeListLoadsAndFails() {
        server.reply("api/app_money_exchange/money_list", 500, "服务器错误", "null");
        Activity a = Robolectric.buildActivity(SoybeanExchangeActivity.class).setup().get();
        waitText(a, R.id.tv_state, "兑换列表加载失败");
        server.answer("api/app_money_exchange/money_list", ITEMS);
        click(a, R.id.btn_refresh);
        waitRows(a, 2);
    }

    @Test
    public void exchangingAnItemToastsOrShowsFailure() {
        server.answer("api/app_money_exchange/money_list", ITEMS).reply("api/app_money_exchange", 200, "兑换成功", "null");
        Activity a = Robolectric.buildActivity(SoybeanExchangeActivity.class).setup().get();
        waitRows(a, 2);
        ListView list = a.findViewById(R.id.lv_list);
        // Position 0 is the row with id "7", so the form body must be money_id=7.
        list.performItemClick(null, 0, 0);
        waitText(a, R.id.tv_state, "兑换成功");
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("money_id=7", server.last("api/app_money_exchange").getBody().readUtf8());
        server.reply("api/app_money_exchange", 400, "金币不足", "null");
        list.performItemClick(null, 0, 0);
        waitText(a, R.id.tv_state, "兑换失败");
        // The progress dialog shown for the exchange must be closed again after a failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void incomeRecordsPageUntilNoMore() {
        String rows = "{\"data\":[{\"title\":\"徒弟提成\",\"money\":\"+0.35\"}]}";
        // The bare path answers every page that has no key of its own, so page 3 gets the empty
        // list and paging stops there.
        server.answer("api/gain_record/other_details?page=1", rows).answer("api/gain_record/other_details?page=2", rows)
                .answer("api/gain_record/other_details", "{\"data\":[]}");
        Intent intent = new Intent().putExtra(IncomeRecordActivity.EXTRA_TYPE, "2");
        Activity a = Robolectric.buildActivity(IncomeRecordActivity.class, intent).setup().get();
        waitRows(a, 1);
        click(a, R.id.btn_more);
        waitRows(a, 2);
        click(a, R.id.btn_more);
        waitText(a, R.id.tv_state, "没有更多了");
        // The query keeps type first and page after it, with the page counting up to 3.
        assertEquals("type=2&page=3", server.last("api/gain_record/other_details").getRequestUrl().encodedQuery());
    }

    @Test
    public void incomeRecordsShowEmptyErrorsAndMissingType() {
        server.answer("api/gain_record/other_details", "{\"data\":[]}");
        Intent intent = new Intent().putExtra(IncomeRecordActivity.EXTRA_TYPE, "2");
        Activity a = Robolectric.buildActivity(IncomeRecordActivity.class, intent).setup().get();
        waitText(a, R.id.tv_state, "暂无收支记录");
        server.reply("api/gain_record/other_details", 500, "服务器错误", "null");
        click(a, R.id.btn_more);
        waitText(a, R.id.tv_state, "加载更多失败");
        click(a, R.id.btn_refresh);
        waitText(a, R.id.tv_state, "网络错误");
        // The test expects the refresh button to stay disabled after the failed refresh.
        assertFalse(a.findViewById(R.id.btn_refresh).isEnabled());

        // requests counts every request since setUp. An unchanged size shows the missing-type
        // screen sent nothing.
        int asked = server.requests.size();
        Activity noType = Robolectric.buildActivity(IncomeRecordActivity.class).setup().get();
        // Read without waiting: the missing-type text must be set during setup itself.
        assertEquals("缺少收入类型", text(noType, R.id.tv_state));
        assertEquals(asked, server.requests.size());
    }

    @Test
    public void shareIncomeShowsIncomeOrServerMessage() {
        server.answer("api/gain_record/forward_detail", "{\"today_income\":\"1.25\",\"total_income\":\"36.80\"}");
        Activity a = Robolectric.buildActivity(ShareIncomeActivity.class).setup().get();
        waitText(a, R.id.tv_summary, "今日收益：1.25  累计收益：36.80");
        server.reply("api/gain_record/forward_detail", 403, "请先登录", "null");
        click(a, R.id.btn_refresh);
        // The screen shows the server's own message (here from a 403) instead of a fixed text.
        waitText(a, R.id.tv_state, "请先登录");
        server.answer("api/gain_record/forward_detail", "null");
        click(a, R.id.btn_refresh);
        // A "null" data body shows the fixed failure text.
        waitText(a, R.id.tv_state, "获取数据失败");
    }

    @Test
    public void tasksShowOrEmptyOrFail() {
        server.answer("api/task_info", "{\"list\":[{\"title\":\"每日签到\",\"reward\":\"20金币\"}]}");
        Activity a = Robolectric.buildActivity(TaskInfoActivity.class).setup().get();
        waitRows(a, 1);
        server.answer("api/task_info", "null");
        click(a, R.id.btn_refresh);
        waitText(a, R.id.tv_state, "暂无任务");
        // An empty task list both shows the empty state and toasts "暂无数据".
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        server.reply("api/task_info", 500, "服务器错误", "null");
        click(a, R.id.btn_refresh);
        waitText(a, R.id.tv_state, "任务加载失败");
    }

    @Test
    public void picturesLoadOneRequestAtATime() {
        server.answer("api/picturelist", "{\"list\":[{\"title\":\"新人红包\",\"img\":\"a.png\"}]}");
        Activity a = Robolectric.buildActivity(PictureActivity.class).setup().get();
        waitRows(a, 1);
        // The screen asks for key=1.
        assertEquals("1", server.last("api/picturelist").getRequestUrl().queryParameter("key"));
        server.answer("api/picturelist", "null");
        click(a, R.id.btn_refresh);
        click(a, R.id.btn_refresh);
        waitText(a, R.id.tv_state, "暂无图片");
        // The first load plus only one of the two back-to-back refreshes: the second tap sends no
        // request of its own.
        assertEquals(2, server.requests.size());
        server.reply("api/picturelist", 500, "服务器错误", "null");
        click(a, R.id.btn_refresh);
        waitText(a, R.id.tv_state, "图片加载失败");
    }

    @Test
    public void shieldShowsStateAndCancels() {
        server.answer("api/auth/user_switch", "{\"user_switch\":1}").answer("api/auth/user_update_switch", "null");
        Activity a = Robolectric.buildActivity(ShieldActivity.class).setup().get();
        waitText(a, R.id.tv_summary, "屏蔽状态：已屏蔽");
        server.answer("api/auth/user_switch", "{\"user_switch\":0}");
        click(a, R.id.btn_action);
        waitText(a, R.id.tv_summary, "屏蔽状态：未屏蔽");
        assertEquals("已取消屏蔽", ShadowToast.getTextOfLatestToast());
        // Cancelling posts user_switch=0, and the screen then reloads the switch to show the new
        // state.
        assertEquals("user_switch=0", server.last("api/auth/user_update_switch").getBody().readUtf8());
        server.reply("api/auth/user_update_switch", 500, "服务器错误", "null");
        click(a, R.id.btn_action);
        // Checked before waiting: the dialog is up while the request runs and closed once it
        // fails.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitText(a, R.id.tv_state, "取消屏蔽失败");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
