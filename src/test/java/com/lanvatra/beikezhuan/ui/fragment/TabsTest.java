/*
 * Robolectric tests that launch MainActivity against a LocalServer and check the page behind each
 * bottom tab. They cover home's list with its paging, tag switching and empty and error states,
 * the read ranking, the company members, the mall web page and the mine page with its saved user
 * info. A last check makes sure that closing mine leaves no stray RxJava error. setUp starts the
 * server before any activity is built, because start points ApiConfig's base URL at it, and stores
 * the encrypted token and user level that the app reads at launch. Each test registers its answers
 * first, then calls show, then uses waitFor to run the main looper until the view reaches the
 * expected state.
 */
package com.lanvatra.beikezhuan.ui.fragment;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvatra.beikezhuan.presenter.bean.TagEvent;
import com.lanvatra.beikezhuan.ui.activity.MainActivity;
import com.lanvatra.beikezhuan.ui.fragment.base.SimpleWebFragment;
import com.lanvatra.beikezhuan.ui.fragment.home.HomePageFragment;
import com.lanvatra.beikezhuan.ui.fragment.mine.MineFragment;
import com.lanvatra.beikezhuan.ui.fragment.organization.CompanyFragment;
import com.lanvatra.beikezhuan.ui.fragment.read.ReadFragment;
import com.lanvatra.kuaifenxiang.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import unnamed.CryptoUtils;
import unnamed.LocalServer;
import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    /**
     * Tag list answer with two items and upload 1. LocalServer answers every page of a path with
     * it unless a page-specific answer exists, so home shows 2 rows at first, 4 after one load
     * more, and tv_upload is visible.
     */
    private static final String TAGS = "{\"upload\":1,\"list\":[{\"id\":1,\"name\":\"科技\"},{\"id\":2,\"name\":\"财经\"}]}";
    private final Context context = RuntimeEnvironment.getApplication();
    private LocalServer server;

    @Before
    public void setUp() throws IOException {
        server = new LocalServer().start();
        // The token is kept encrypted under "xpqod", and the mall test expects the plain "token-1"
        // in its URL, so the app reads it back with the same key.
        SpUtils.putString(context, "xpqod", CryptoUtils.encrypt("YOUR_TOKEN_KEY", "token-1"));
        // Level 1 gives the five-tab bar that the indexes here assume: read 1, mall 2, company 3,
        // mine 4. The mine test sets 0 before its launch.
        SpUtils.putInt(context, "user_level", 1);
    }

    @After
    public void tearDown() throws IOException {
        // Each test gets a new server on a new port, and start rewrites the base URL, so answers
        // never carry over from one test to the next.
        server.shutdown();
    }

    /**
     * Starts MainActivity, taps the tab at that position and returns the page it shows. Home is
     * shown at start; a tap on it would refresh it.
     */
    private <T extends Fragment & me.yokeyword.fragmentation.ISupportFragment> T show(int tab, Class<T> cls) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home is index 0 and already shown, so it takes no click.
        if (tab > 0) {
            ((ViewGroup) activity.findViewById(R.id.main_bottome_switcher_container)).getChildAt(tab).performClick();
        }
        T fragment = activity.findFragment(cls);
        // findFragment looks the page up by its class, and this check fails the test when the
        // click did not switch to it.
        assertTrue(fragment.isVisible());
        return fragment;
    }

    private static String text(Fragment fragment, int id) {
        // Fails with a cast error if the id is not a TextView, and needs the fragment's view to
        // exist.
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static int rows(Fragment fragment) {
        // The count comes from the list's adapter, so it counts what the page has loaded rather
        // than the rows that fit on screen.
        return ((ListView) fragment.getView().findViewById(R.id.lv_list)).getAdapter().getCount();
    }

    private static void loadMore(Fragment fragment) {
        fragment.getView().findViewById(R.id.btn_load_more).performClick();
    }

    @Test
    public void homeShowsItsDataPagesFollowsTagsAndShowsStates() {
        // All answers are in place before the activity starts, since home sends these requests as
        // soon as it is built.
        server.answer("api/tag", TAGS)
                .answer("api/auth/user_infos", "{\"name\":\"小明\",\"balance\":\"1.50\"}")
                .answer("api/universal_popup/popup_list", "{\"title\":\"公告\",\"content\":\"新版上线\"}")
                .answer("api/search_hot_word/list", "{\"list\":[\"理财\",\"健康\"]}")
                .answer("api/auth/user_shield_download", "{\"title\":\"下载助手防屏蔽\"}")
                .answer("api/picturelist", "{\"list\":[{\"title\":\"春季活动\",\"img\":\"a.png\"}]}");
        HomePageFragment home = show(0, HomePageFragment.class);
        // The six requests finish in any order, so the wait covers every field before the checks
        // below.
        LocalServer.waitFor(() -> rows(home) == 2 && !text(home, R.id.tv_picture).isEmpty()
                && !text(home, R.id.tv_user).isEmpty() && !text(home, R.id.tv_notice).isEmpty()
                && !text(home, R.id.tv_hot_words).isEmpty() && !text(home, R.id.tv_shield).isEmpty());
        assertEquals("小明  余额：1.50", text(home, R.id.tv_user));
        assertEquals("公告：新版上线", text(home, R.id.tv_notice));
        assertEquals("热搜：理财、健康", text(home, R.id.tv_hot_words));
        assertEquals("下载助手防屏蔽", text(home, R.id.tv_shield));
        assertEquals("图片：春季活动", text(home, R.id.tv_picture));
        // No answer sets this; it is the tag home shows before any TagEvent arrives.
        assertEquals("当前标签：推荐", text(home, R.id.tv_tag));
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.tv_upload).getVisibility());

        loadMore(home);
        LocalServer.waitFor(() -> rows(home) == 4);
        // The later put replaces the tag answer for every page, so the next load gets an empty
        // list with upload 0 and ends the paging.
        server.answer("api/tag", "{\"upload\":0,\"list\":[]}");
        loadMore(home);
        LocalServer.waitFor(() -> text(home, R.id.tv_state).equals("没有更多了"));

        // A tag chosen elsewhere reloads the list of that tag; its empty first page is the empty state.
        TagEvent event = new TagEvent();
        event.tagId = 2;
        EventBus.getDefault().post(event);
        LocalServer.waitFor(() -> text(home, R.id.tv_state).equals("暂无内容"));
        // The newest tag request carries the posted tag id as its type query parameter.
        assertEquals("2", server.last("api/tag").getRequestUrl().queryParameter("type"));
        // The four rows of the earlier tag are dropped, not kept under the new empty page.
        assertEquals(0, rows(home));

        // The HTTP status stays 200. Only the code in the JSON body is 500, with null data, and
        // that alone gives home its error text.
        server.reply("api/tag", 500, "服务器错误", "null");
        home.refresh();
        LocalServer.waitFor(() -> text(home, R.id.tv_state).equals("网络异常，请稍后重试"));
    }

    @Test
    public void readShowsTheRankingAndPagesToTheEnd() {
        // Page 2 has its own answer, which fails; a request for page 1 falls back to the plain
        // path.
        server.answer("api/ranking", "{\"list\":{\"data\":[{\"nickname\":\"小红\",\"income\":\"12.00\"},{\"nickname\":\"小李\",\"income\":\"8.50\"}]}}")
                .reply("api/ranking?page=2", 500, "服务器错误", "null");
        ReadFragment read = show(1, ReadFragment.class);
        LocalServer.waitFor(() -> rows(read) == 2);
        // The second item reads rank 2, so ranks start at 1 while list positions start at 0.
        assertEquals("2. 小李  收益：8.50", ((ListView) read.getView().findViewById(R.id.lv_list)).getItemAtPosition(1));

        loadMore(read);
        LocalServer.waitFor(() -> text(read, R.id.tv_state).equals("加载失败，请重试"));
        // Only the page 2 answer changes. A retry that asked for page 3 would get the plain answer
        // and add two rows, so the count of 2 below shows the failed page is asked for again.
        server.answer("api/ranking?page=2", "{\"list\":{\"data\":[]}}");
        loadMore(read);
        LocalServer.waitFor(() -> text(read, R.id.tv_state).equals("没有更多了"));
        // At the end of the list the load more button is hidden.
        assertEquals(View.GONE, read.getView().findViewById(R.id.btn_load_more).getVisibility());
        assertEquals(2, rows(read));
    }

    @Test
    public void companyShowsMembersWithTotalsAndNextPage() {
        server.answer("api/pond/member", "{\"list\":{\"totals\":\"3\",\"new_total\":\"1\",\"data\":[{\"user_id\":\"101\",\"nickname\":\"阿强\"},{\"user_id\":\"102\",\"nickname\":\"阿珍\"}]}}")
                .answer("api/pond/member?page=2", "{\"list\":{\"totals\":\"3\",\"new_total\":\"1\",\"data\":[{\"user_id\":\"103\",\"nickname\":\"阿美\"}]}}");
        CompanyFragment company = show(3, CompanyFragment.class);
        LocalServer.waitFor(() -> rows(company) == 2);
        // The totals line is built from the first page's totals and new_total strings.
        assertEquals("成员：3  今日新增：1", text(company, R.id.tv_totals));
        loadMore(company);
        LocalServer.waitFor(() -> rows(company) == 3);
        // Page 2's single member lands at position 2, after the two members of page 1.
        assertEquals("阿美（ID：103）", ((ListView) company.getView().findViewById(R.id.lv_list)).getItemAtPosition(2));
    }

    @Test
    public void companyEmptyFirstPageShowsTheEmptyState() {
        server.answer("api/pond/member", "{\"list\":{\"totals\":\"0\",\"new_total\":\"0\",\"data\":[]}}");
        CompanyFragment company = show(3, CompanyFragment.class);
        LocalServer.waitFor(() -> text(company, R.id.tv_state).equals("暂无内容"));
    }

    @Test
    public void mallTabLoadsTheMallPageWithTheToken() {
        SimpleWebFragment mall = show(2, SimpleWebFragment.class);
        WebView webView = mall.getView().findViewById(R.id.web_view);
        // contains checks only the path and query, so the host of the page is not fixed by the
        // test.
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("webview/collage/home.html?env=1&token=token-1"));
    }

    @Test
    public void mineShowsAndSavesUserInfoAndMenuAndLoadsApplyStatus() {
        // The two menu flags become the visibility of tv_menu_perfect and tv_menu_record below.
        server.answer("api/auth/user_infos", "{\"id\":\"88\",\"name\":\"小明\",\"mobile\":\"13800000000\",\"balance\":\"1.50\"}")
                .answer("api/personal_center/menu", "{\"invite_perfect_menu\":true,\"invite_record_menu\":false}")
                .answer("api/picturelist", "{\"list\":[{\"title\":\"邀请有礼\",\"img\":\"b.png\"}]}")
                .answer("api/pond/apply_status", "{\"message\":\"审核中\"}");
        // Level 0 gives the four-tab bar, whose last tab is the mine page.
        SpUtils.putInt(context, "user_level", 0);
        // The level is read when the activity is built, so it is set before show.
        MineFragment mine = show(3, MineFragment.class);
        // The wait also covers the saved menu flag, since the menu reply is written to SpUtils
        // apart from the text fields.
        LocalServer.waitFor(() -> !text(mine, R.id.tv_user_info).isEmpty() && !text(mine, R.id.tv_picture).isEmpty()
                && SpUtils.getBoolean(context, "invite_perfect_menu"));
        assertEquals("小明\n手机号：13800000000\n余额：1.50", text(mine, R.id.tv_user_info));
        assertEquals("邀请有礼", text(mine, R.id.tv_picture));
        // The user info reply is also stored, with each field under its own key: id, nick_name,
        // phone and balance.
        assertEquals("88", SpUtils.getString(context, "id"));
        assertEquals("小明", SpUtils.getString(context, "nick_name"));
        assertEquals("13800000000", SpUtils.getString(context, "phone"));
        assertEquals("1.50", SpUtils.getString(context, "balance"));
        assertEquals(View.VISIBLE, mine.getView().findViewById(R.id.tv_menu_perfect).getVisibility());
        assertEquals(View.GONE, mine.getView().findViewById(R.id.tv_menu_record).getVisibility());

        mine.getView().findViewById(R.id.btn_apply_status).performClick();
        LocalServer.waitFor(() -> text(mine, R.id.tv_apply_status).equals("审核中"));
    }

    @Test
    public void closingMineCancelsItsApplyStatusRequest() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        // RxJava hands errors it cannot deliver to this handler instead of throwing them, so any
        // such error during or after the destroy is collected here.
        RxJavaPlugins.setErrorHandler(crashes::add);
        server.answer("api/pond/apply_status", "{\"message\":\"审核中\"}");
        // The controller is kept so that the activity can be destroyed later. With level 1 from
        // setUp, mine is tab 4.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewGroup) controller.get().findViewById(R.id.main_bottome_switcher_container)).getChildAt(4).performClick();
        controller.get().findFragment(MineFragment.class).getView().findViewById(R.id.btn_apply_status).performClick();
        // Waits for the request without running the main looper, so its answer cannot reach the
        // page before the destroy.
        server.awaitRequest("api/pond/apply_status");
        // Gives the server time to send its answer, so the response is on its way when the page
        // goes.
        Thread.sleep(300);
        controller.destroy();
        // Runs whatever the destroy and the answer left on the main queue, which is where a late
        // result would surface.
        shadowOf(Looper.getMainLooper()).idle();
        // Reset comes before the assert, so a failure does not leave the handler set for later
        // tests.
        RxJavaPlugins.reset();
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void mineFailedLoadShowsRetry() {
        MineFragment mine = show(4, MineFragment.class);
        // No answers are registered, so every request gets 404 and the page shows its retry text.
        LocalServer.waitFor(() -> text(mine, R.id.tv_state).equals("加载失败，点击重试"));
    }
}
