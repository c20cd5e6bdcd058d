/*
 * Drives MainActivity against a LocalServer that serves canned JSON per API path. It checks the
 * bottom tab bar, fragment switching and red dots, and what the startup requests write into shared
 * preferences, static share lists and MyApplication fields. setUp stores an encrypted token and
 * resets the static app-id collections and float-ad fields, because those outlive each activity
 * and each test. Most assertions go through LocalServer.waitFor, because responses arrive
 * asynchronously after the activity has been set up.
 */
package com.lanvatra.beikezhuan.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvatra.beikezhuan.MyApplication;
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
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Arrays;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import unnamed.AppIdUtils;
import unnamed.CircleAppIdUtils;
import unnamed.CryptoUtils;
import unnamed.DensityUtils;
import unnamed.LocalServer;
import unnamed.SpUtils;
import unnamed.StopUpdateTaskEvent;
import unnamed.UpdateTaskManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * The Robolectric application context, so preferences written here are the ones the activity
     * reads.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh server, which tearDown shuts down.
        server = new LocalServer().start();
        // A stored encrypted token keeps the main page from redirecting to login;
        // MainActivityStartTest covers the opposite case.
        SpUtils.putString(ctx, "xpqod", CryptoUtils.encrypt("YOUR_TOKEN_KEY", "token"));
        // These collections and flags are static, so a value left by a previous test could
        // otherwise satisfy or break the assertions here.
        AppIdUtils.appIds.clear();
        CircleAppIdUtils.appIds.clear();
        CircleAppIdUtils.browserAppIds.clear();
        AppIdUtils.browserAppIds.clear();
        CircleAppIdUtils.qqBrowserJump = false;
        MyApplication.showFloat = false;
        MyApplication.floatBitmap = null;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Tabs are the switcher container's direct children, in index order.
     */
    private static ViewGroup tab(MainActivity a, int i) {
        return (ViewGroup) a.mainBottomeSwitcherContainer.getChildAt(i);
    }

    private static String title(MainActivity a, int i) {
        return ((TextView) tab(a, i).findViewById(R.id.tv_bottom)).getText().toString();
    }

    /**
     * A dot counts as shown only when the point view is VISIBLE; INVISIBLE and GONE both read as
     * hidden.
     */
    private static boolean dot(MainActivity a, int i) {
        return tab(a, i).findViewById(R.id.point).getVisibility() == View.VISIBLE;
    }

    @Test
    public void tabsFollowStoredLevels() {
        // With no user_level stored, the bar has four tabs and the last is titled 我的.
        MainActivity four = start();
        assertEquals(4, four.mainBottomeSwitcherContainer.getChildCount());
        assertEquals("我的", title(four, 3));

        // Level 1 keeps four tabs but retitles the last one, while level 2 gives five tabs; the
        // bar is built at creation, so each level needs a fresh start.
        SpUtils.putInt(ctx, "user_level", 1);
        assertEquals("收徒", title(start(), 3));
        SpUtils.putInt(ctx, "user_level", 2);
        MainActivity a = start();
        assertEquals(5, a.mainBottomeSwitcherContainer.getChildCount());
        assertEquals(Arrays.asList("刷新", "阅读", "商城", "团队", "我的"),
                Arrays.asList(title(a, 0), title(a, 1), title(a, 2), title(a, 3), title(a, 4)));
        // In the five-tab bar the middle tab's icon is 35dp wide against 25dp for the others, both
        // converted to pixels by DensityUtils.dp2px.
        assertEquals(DensityUtils.dp2px(35f), tab(a, 2).findViewById(R.id.iv_bottom).getLayoutParams().width);
        assertEquals(DensityUtils.dp2px(25f), tab(a, 1).findViewById(R.id.iv_bottom).getLayoutParams().width);
    }

    @Test
    public void choosingTabShowsItsFragmentAndHidesItsDot() {
        // The menu answer carries the level, proxy_ip, default_price_type and a red_dot map keyed
        // item0 to item4, where 1 means the dot is shown.
        server.answer("api/pond/pond_menu", "{\"user_level\":2,\"proxy_ip\":1,\"default_price_type\":3,"
                + "\"red_dot\":{\"item0\":0,\"item1\":1,\"item2\":0,\"item3\":1,\"item4\":0}}");
        // Level 1 would give four tabs; reading a dot at index 4 below only works once the bar has
        // been rebuilt from the served level 2.
        SpUtils.putInt(ctx, "user_level", 1);
        MainActivity a = start();
        HomePageFragment home = a.findFragment(HomePageFragment.class);
        assertTrue(tab(a, 0).isSelected() && home.isVisible());
        // The dot on tab 1 appearing is the signal that the menu response has been applied.
        LocalServer.waitFor(() -> dot(a, 1));

        // The team menu stores its values and shows the dots it reports.
        assertEquals(2, SpUtils.getInt(ctx, "user_level"));
        assertEquals(1, SpUtils.getInt(ctx, "proxy_ip"));
        assertEquals(3, SpUtils.getInt(ctx, "default_price_type"));
        assertEquals(Arrays.asList(false, true, false, true, false),
                Arrays.asList(dot(a, 0), dot(a, 1), dot(a, 2), dot(a, 3), dot(a, 4)));

        // Selecting tab 1 hides home, shows ReadFragment and clears that tab's dot; tab 0 reads 首页
        // while unselected and 刷新 again once re-selected.
        tab(a, 1).performClick();
        assertTrue(tab(a, 1).isSelected() && !tab(a, 0).isSelected());
        assertTrue(a.findFragment(ReadFragment.class).isVisible());
        assertTrue(home.isHidden());
        assertFalse(dot(a, 1));
        assertEquals("首页", title(a, 0));

        tab(a, 0).performClick();
        assertTrue(home.isVisible() && tab(a, 0).isSelected());
        assertEquals("刷新", title(a, 0));

        // The four-tab bar has no team tab: its last tab shows the mine page and item4's dot.
        SpUtils.putInt(ctx, "user_level", 0);
        // Level 0 gives four tabs, so item4's dot lands on index 3, the last tab, instead of on a
        // fifth tab.
        server.answer("api/pond/pond_menu", "{\"user_level\":0,\"red_dot\":{\"item3\":0,\"item4\":1}}");
        MainActivity four = start();
        LocalServer.waitFor(() -> dot(four, 3));
        // Clicking the last tab shows MineFragment, while CompanyFragment must already have been
        // added, since it is asserted to be hidden.
        tab(four, 3).performClick();
        assertTrue(four.findFragment(MineFragment.class).isVisible());
        assertTrue(four.findFragment(CompanyFragment.class).isHidden());
    }

    @Test
    public void homeRetapRefreshesHome() {
        MainActivity a = start();
        // Showing home once sends one api/tag request, and tapping the already-selected home tab
        // sends a second one as a refresh.
        LocalServer.waitFor(() -> tagRequests() == 1);
        tab(a, 0).performClick();
        LocalServer.waitFor(() -> tagRequests() == 2);
    }

    /** Home's list loads from api/tag, first when shown and again on each refresh. */
    private long tagRequests() {
        // Paths carry the /app/ prefix, and requiring the query string counts only list loads sent
        // with parameters.
        return server.requests.stream().filter(r -> r.getPath().startsWith("/app/api/tag?")).count();
    }

    @Test
    public void teamMenuWithoutDataStoresPriceTypeOne() {
        // Seeds 5 so the wait can only pass once the null menu answer has written 1 as the
        // default.
        SpUtils.putInt(ctx, "default_price_type", 5);
        server.answer("api/pond/pond_menu", "null");
        start();
        LocalServer.waitFor(() -> SpUtils.getInt(ctx, "default_price_type") == 1);
    }

    @Test
    public void shareListsReplaceMapsOnlyWhenNotEmpty() {
        // The pre-filled entries show which lists get replaced: a non-empty answer replaces the
        // old entries, while an empty or missing list keeps them.
        AppIdUtils.appIds.add("old-group");
        CircleAppIdUtils.browserAppIds.put("旧浏览器", "old-circle");
        // api/external fills the package-to-id maps and, through jump 1, qqBrowserJump;
        // external_owner fills the id lists; external_other fills the browser-name maps.
        server.answer("api/external", "{\"circle\":[{\"bag_name\":\"com.tencent.mtt\",\"app_id\":\"c1\",\"jump\":1}],"
                + "\"group\":[{\"bag_name\":\"com.a\",\"app_id\":\"g1\"}]}");
        server.answer("api/external/external_owner", "{\"circle\":[{\"app_id\":\"c2\"}],\"group\":[]}");
        server.answer("api/external/external_other", "{\"group\":[{\"app_name\":\"快浏览器\",\"app_id\":\"g3\"}]}");
        start();
        // Waits on one field from each of the three responses, since they arrive independently.
        LocalServer.waitFor(() -> CircleAppIdUtils.qqBrowserJump && !CircleAppIdUtils.appIds.isEmpty()
                && !AppIdUtils.browserAppIds.isEmpty());

        assertEquals("c1", CircleAppIdUtils.packageAppIds.get("com.tencent.mtt"));
        assertEquals("g1", AppIdUtils.packageAppIds.get("com.a"));
        assertEquals(Arrays.asList("c2"), CircleAppIdUtils.appIds);
        assertEquals("g3", AppIdUtils.browserAppIds.get("快浏览器"));
        // Empty or missing lists keep what was there.
        assertEquals(Arrays.asList("old-group"), AppIdUtils.appIds);
        assertEquals("old-circle", CircleAppIdUtils.browserAppIds.get("旧浏览器"));
    }

    @Test
    public void deviceReportAndTbCodeWhenOpen() {
        // A null user_platform answer still sets is_save_sys, an open tb_bush puts tb_code on the
        // clipboard, and is_identity is stored as verify_identity_switch.
        server.answer("api/user_platform", "null");
        server.answer("api/tb_bush", "{\"is_open\":1,\"tb_code\":\"￥kF8mQ2￥\"}");
        server.answer("api/withdrawal/verify_identity", "{\"is_identity\":1}");
        MainActivity a = start();
        LocalServer.waitFor(() -> SpUtils.getBoolean(ctx, "is_save_sys")
                && SpUtils.getInt(ctx, "verify_identity_switch") == 1 && clip(a) != null);
        // The device report is sent with platform=Android as a query parameter.
        assertEquals("Android", server.last("api/user_platform").getRequestUrl().queryParameter("platform"));
        assertEquals("￥kF8mQ2￥", clip(a));
    }

    @Test
    public void tbCodeNotCopiedWhenClosedAndFailuresStoreDefaults() {
        // With is_save_sys already true, no user_platform request is sent, as the last assertion
        // checks; seeding verify_identity_switch with 1 makes reaching 0 show that the unanswered
        // identity check stored its default.
        SpUtils.putBoolean(ctx, "is_save_sys", true);
        SpUtils.putInt(ctx, "verify_identity_switch", 1);
        server.answer("api/tb_bush", "{\"is_open\":0,\"tb_code\":\"￥kF8mQ2￥\"}");
        MainActivity a = start();
        // The closed tb code leaves nothing to wait for, so the requests get a moment to answer.
        long end = System.currentTimeMillis() + 500;
        // The wait needs both the stored default and half a second elapsed, which gives the closed
        // tb_bush answer time to arrive before checking that nothing was copied.
        LocalServer.waitFor(() -> SpUtils.getInt(ctx, "verify_identity_switch") == 0
                && System.currentTimeMillis() > end);
        assertNull(clip(a));
        assertNull(server.last("api/user_platform"));
    }

    /**
     * Returns the first clip item's text, or null when there is no primary clip, so null means
     * nothing was copied.
     */
    private static String clip(MainActivity a) {
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.hasPrimaryClip() ? cm.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    @Test
    public void floatAdShowsServedImage() throws Exception {
        // The float-ad answer names its image by a full URL, which a separate MockWebServer serves
        // from a single queued PNG response.
        MockWebServer images = new MockWebServer();
        byte[] png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR42mOQ3JcNRAwQ"
                + "CgAh/gUJCAtzEgAAAABJRU5ErkJggg==", Base64.DEFAULT);
        images.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png)));
        images.start();
        String url = images.url("/img/float.png").toString();
        // The user_icon answer wraps the image URL in data.url, which ends up in
        // MyApplication.floatData.url.
        server.answer("api/picturelist/user_icon", "{\"data\":{\"url\":\"" + url + "\"}}");
        MainActivity a = start();
        LocalServer.waitFor(() -> a.mIvFloat.getDrawable() != null);
        // Shut down only after the drawable is set, because the image is fetched asynchronously.
        images.shutdown();

        assertTrue(MyApplication.showFloat);
        assertEquals(url, MyApplication.floatData.url);
        // The shown bitmap is the same object as MyApplication.floatBitmap, and its width and
        // first pixel must match the served PNG, which NATIVE graphics mode actually decodes.
        Bitmap shown = ((BitmapDrawable) a.mIvFloat.getDrawable()).getBitmap();
        assertEquals(MyApplication.floatBitmap, shown);
        assertEquals(2, shown.getWidth());
        assertEquals(0xFF19BE6B, shown.getPixel(0, 0));
    }

    @Test
    public void pushClientStartsAndTakesTheUserIdAsAlias() {
        // With a user id stored, starting the page sets the push alias, and is_set_alias records
        // that this happened.
        SpUtils.putString(ctx, "id", "10086");
        start();
        assertTrue(SpUtils.getBoolean(ctx, "is_set_alias"));
    }

    @Test
    public void stopEventCancelsTheRunningUpdateCheck() throws Exception {
        server.answer("api/app_version", "null");
        start();
        // idleFor runs main-thread tasks delayed by up to 8 seconds, which the first
        // api/app_version request needs here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        server.awaitRequest("api/app_version");
        // After the stop event, starting the manager again must send a second version request;
        // stopping it afterwards keeps the task from running into later tests.
        EventBus.getDefault().post(new StopUpdateTaskEvent());
        UpdateTaskManager.getInstance().start();
        LocalServer.waitFor(() -> server.requests.stream()
                .filter(r -> r.getPath().endsWith("api/app_version")).count() == 2);
        UpdateTaskManager.getInstance().stop();
    }
}
