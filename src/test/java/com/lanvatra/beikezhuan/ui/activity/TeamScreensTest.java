/*
 * Runs the team list screens and two search screens against canned responses, checking row text,
 * paging and the state line under each list. LISTS holds one row per list screen, so one loop puts
 * all four through the same steps: first page, load more, empty page and error. Helpers read the
 * list, texts and state, and clicks wait first for pending main-thread work to run.
 */
package com.lanvatra.beikezhuan.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvatra.beikezhuan.ui.activity.team.ArticleUpdateActivity;
import com.lanvatra.beikezhuan.ui.activity.team.ChildTeamActivity;
import com.lanvatra.beikezhuan.ui.activity.team.FriendListActivity;
import com.lanvatra.beikezhuan.ui.activity.team.SearchArticleActivity;
import com.lanvatra.beikezhuan.ui.activity.team.TeamMemberActivity;
import com.lanvatra.beikezhuan.ui.activity.team.UserSearchActivity;
import com.lanvatra.kuaifenxiang.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.LocalServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TeamScreensTest {
    /**
     * total is sent as a string; the row for nickname 小明 with user_id 1001 reads 小明（ID：1001）.
     */
    private static final String PEOPLE = "{\"list\":{\"total\":\"2\",\"data\":[{\"user_id\":\"1001\",\"nickname\":\"小明\"},{\"user_id\":\"1002\",\"nickname\":\"小红\"}]}}";
    /**
     * The people lists' empty page; the empty-state test compares against it by identity to pick
     * out those lists.
     */
    private static final String NO_PEOPLE = "{\"list\":{\"total\":\"0\",\"data\":[]}}";
    private static final String ARTICLES = "{\"list\":[{\"title\":\"春天的早餐\"},{\"title\":\"周末去哪儿\"}]}";
    /** Screen, path, first page, empty page, first row. */
    private static final Object[][] LISTS = {
            {FriendListActivity.class, "api/disciple_list", PEOPLE, NO_PEOPLE, "小明（ID：1001）"},
            {ChildTeamActivity.class, "api/pond/member", PEOPLE, NO_PEOPLE, "小明（ID：1001）"},
            {TeamMemberActivity.class, "api/team/member", PEOPLE, NO_PEOPLE, "小明（ID：1001）"},
            {ArticleUpdateActivity.class, "api/auth/user_upload", ARTICLES, "{\"list\":[]}", "春天的早餐"}};
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer().start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * The cast is unchecked, and EXTRA_DISCIPLE is set for every screen, though only
     * UserSearchActivity is shown to change its endpoint with it.
     */
    private static Activity open(Object screen, boolean extra) {
        Class<? extends Activity> cls = (Class<? extends Activity>) screen;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra(UserSearchActivity.EXTRA_DISCIPLE, extra);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static int rows(Activity a) {
        return ((ListView) a.findViewById(R.id.lv_list)).getCount();
    }

    private static String row(Activity a, int i) {
        // Adapter items are the already-formatted row strings.
        return (String) ((ListView) a.findViewById(R.id.lv_list)).getItemAtPosition(i);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void waitState(Activity a, String state) {
        LocalServer.waitFor(() -> text(a, R.id.tv_state).equals(state));
    }

    /**
     * Runs the main thread first, since a click right after another one is ignored until then.
     */
    private static void click(Activity a, int id) {
        // A wait whose condition is already true serves only to run pending main-thread work
        // before the click.
        LocalServer.waitFor(() -> true);
        a.findViewById(id).performClick();
    }

    private static void search(Activity a, String text) {
        ((EditText) a.findViewById(R.id.et_search)).setText(text);
        click(a, R.id.btn_search);
    }

    @Test
    public void listsShowPageOneThenEndOnAnEmptyPageTwo() {
        for (Object[] list : LISTS) {
            // answer returns the server, so this chain registers the first page for the bare path
            // and the empty page for page=2.
            server.answer((String) list[1], (String) list[2]).answer(list[1] + "?page=2", (String) list[3]);
            Activity a = open(list[0], false);
            LocalServer.waitFor(() -> rows(a) == 2);
            assertEquals(list[4], row(a, 0));
            // Only the friend list is checked for a header with the total, 共 2 人.
            if (list[0] == FriendListActivity.class) {
                assertEquals("共 2 人", text(a, R.id.tv_header));
            }
            // Loading more requests page 2, and its empty answer ends the list while keeping the
            // two rows.
            click(a, R.id.tv_more);
            waitState(a, "没有更多了");
            assertEquals("2", server.last((String) list[1]).getRequestUrl().queryParameter("page"));
            assertEquals(2, rows(a));
        }
        // The pond member screen sends type=child.
        assertEquals("child", server.last("api/pond/member").getRequestUrl().queryParameter("type"));
    }

    @Test
    public void listsShowEmptyAndErrorStates() {
        for (Object[] list : LISTS) {
            // An empty first page shows 暂无数据, and the people lists also hide the load-more view.
            server.answer((String) list[1], (String) list[3]);
            Activity a = open(list[0], false);
            waitState(a, "暂无数据");
            if (list[3] == NO_PEOPLE) {
                assertEquals(View.GONE, a.findViewById(R.id.tv_more).getVisibility());
            }
            // Switching the answer to a 500 and tapping refresh moves to the network-error state.
            server.reply((String) list[1], 500, "服务器错误", "null");
            click(a, R.id.tv_refresh);
            waitState(a, "网络错误，请点击刷新重试");
        }
    }

    @Test
    public void teamMembersSearchByIdAndRetryAFailedPage() {
        // Page two fails at first, so that the retry can be checked later.
        server.answer("api/team/member", PEOPLE).reply("api/team/member?page=2", 500, "服务器错误", "null");
        Activity a = open(TeamMemberActivity.class, false);
        LocalServer.waitFor(() -> rows(a) == 2);
        // A single space is rejected like an empty query, with a toast and no search.
        search(a, " ");
        assertEquals("请输入成员ID", ShadowToast.getTextOfLatestToast());
        server.answer("api/team/member", "{\"list\":{\"data\":[{\"user_id\":\"1002\",\"nickname\":\"小红\"}]}}");
        search(a, "1002");
        LocalServer.waitFor(() -> rows(a) == 1);
        // The search sends user_id; after a failed page two, loading more retries and still
        // carries user_id=1002.
        assertEquals("1002", server.last("api/team/member").getRequestUrl().queryParameter("user_id"));
        click(a, R.id.tv_more);
        waitState(a, "加载失败，请点击加载更多重试");
        server.answer("api/team/member?page=2", NO_PEOPLE);
        click(a, R.id.tv_more);
        waitState(a, "没有更多了");
        assertEquals("1002", server.last("api/team/member").getRequestUrl().queryParameter("user_id"));
    }

    @Test
    public void userSearchShowsTheFoundUserOrFails() {
        // Without the extra, the screen searches disciple_search; with it, the screen searches
        // pond/user_search.
        server.answer("api/master_relation/disciple_search", "{\"user_id\":\"1001\",\"nickname\":\"小明\"}");
        Activity a = open(UserSearchActivity.class, false);
        search(a, "");
        assertEquals("请输入用户码", ShadowToast.getTextOfLatestToast());
        search(a, "1001");
        LocalServer.waitFor(() -> rows(a) == 1);
        assertEquals("小明（ID：1001）", row(a, 0));
        // A null answer fails the search, showing both the failure state and a toast.
        server.answer("api/master_relation/disciple_search", "null");
        search(a, "1009");
        waitState(a, "搜索失败，请重新尝试");
        assertEquals("获取用户信息失败,请重新尝试", ShadowToast.getTextOfLatestToast());

        server.answer("api/pond/user_search", "{\"user_id\":\"2002\",\"nickname\":\"阿强\"}");
        Activity d = open(UserSearchActivity.class, true);
        search(d, "2002");
        LocalServer.waitFor(() -> rows(d) == 1);
        assertEquals("阿强（ID：2002）", row(d, 0));
        // On the pond search, a 500 also leaves no rows.
        server.reply("api/pond/user_search", 500, "服务器错误", "null");
        search(d, "2003");
        waitState(d, "搜索失败，请重新尝试");
        assertEquals(0, rows(d));
    }

    @Test
    public void articleSearchShowsHotWordsAndPagesResults() {
        // The hot words fill the header after 热搜： joined by two spaces, and search results come
        // back as a bare JSON array.
        server.answer("api/search_hot_word/list", "{\"list\":[\"美食\",\"旅行\"]}")
                .answer("api/search", "[{\"title\":\"家常美食\"}]").answer("api/search?page=2", "[]");
        Activity a = open(SearchArticleActivity.class, false);
        LocalServer.waitFor(() -> text(a, R.id.tv_header).equals("热搜：美食  旅行"));
        search(a, "");
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
        search(a, "美食");
        LocalServer.waitFor(() -> rows(a) == 1);
        // The keyword is sent as the s query parameter.
        assertEquals("美食", server.last("api/search").getRequestUrl().queryParameter("s"));
        click(a, R.id.tv_more);
        waitState(a, "没有更多了");
        // A new keyword starts again from page one, here with an empty result.
        server.answer("api/search", "[]");
        search(a, "火星");
        waitState(a, "暂无数据");
        server.reply("api/search", 500, "服务器错误", "null");
        click(a, R.id.tv_refresh);
        waitState(a, "网络错误，请点击刷新重试");
    }
}
