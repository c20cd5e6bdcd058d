/*
 * Tests how MainActivity reacts to push intents, the home alert, the back key and EventBus events,
 * using a LocalServer and a stored token. setUp answers the home alert, stores an encrypted token
 * and user level 1, then starts the activity. Tests post events on the default EventBus and check
 * the selected tab, dialogs and toasts. They also check the activities started, which are read
 * from the application's shadow. tearDown unregisters the activity and clears sticky events,
 * because the default bus is shared by every test in the process.
 */
package com.lanvatra.beikezhuan.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.lanvatra.beikezhuan.presenter.bean.ActivityEvent;
import com.lanvatra.beikezhuan.presenter.bean.BottomNavigationEvent;
import com.lanvatra.beikezhuan.presenter.bean.LogoutEvent;
import com.lanvatra.beikezhuan.presenter.bean.NavigationEvent;
import com.lanvatra.beikezhuan.presenter.bean.SendDialogBean;
import com.lanvatra.beikezhuan.presenter.bean.TagEvent;
import com.lanvatra.kuaifenxiang.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityStack;
import unnamed.CryptoUtils;
import unnamed.LocalServer;
import unnamed.SpUtils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityEventsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private LocalServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * Written by this test's own onTag subscriber, which is registered only inside
     * navigationEventsSwitchTabs.
     */
    private int postedTagId;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer().start();
        // alert 1 with has_master false leads to both the tips dialog and the no-teacher dialog in
        // homeAlertShowsTipsAndNoTeacherDialogs.
        server.answer("api/home/alert", "{\"alert\":1,\"type\":2,\"title\":\"公告\",\"button\":\"好\",\"has_master\":false}");
        SpUtils.putString(app, "xpqod", CryptoUtils.encrypt("YOUR_TOKEN_KEY", "token"));
        // Level 1 gives the five-tab bar. The last test switches to level 0 for the four-tab bar.
        SpUtils.putInt(app, "user_level", 1);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    @After
    public void tearDown() throws Exception {
        // Without this the default bus keeps the old activity as a subscriber, and it would also
        // receive events posted in later tests.
        EventBus.getDefault().unregister(main);
        // Sticky events left behind would be replayed into the next test's activity when it
        // registers.
        EventBus.getDefault().removeAllStickyEvents();
        server.shutdown();
    }

    @Subscribe
    public void onTag(TagEvent event) {
        postedTagId = event.tagId;
    }

    /**
     * Delivers a push through onNewIntent the way the push extras arrive. The return is the screen
     * it opened, or null when none was opened.
     */
    private Intent push(String extra) {
        Bundle bundle = new Bundle();
        bundle.putString(JPushInterface.EXTRA_TITLE, "系统通知");
        bundle.putString(JPushInterface.EXTRA_EXTRA, extra);
        bundle.putString(JPushInterface.EXTRA_MSG_ID, extra);
        controller.newIntent(new Intent().putExtra("is_from_push", true).putExtra("push_message_bundle", bundle));
        return shadowOf(app).getNextStartedActivity();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private boolean tabSelected(int pos) {
        return main.mainBottomeSwitcherContainer.getChildAt(pos).isSelected();
    }

    private void back() {
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void pushOpensScreenByMessageType() {
        // A type of 0, no type, an unknown type 6 and a body that is not JSON must all open
        // nothing.
        assertNull(push("{\"messageType\":0}"));
        assertNull(push("{}"));
        assertNull(push("{\"messageType\":6}"));
        assertNull(push("不是JSON"));

        View page = Robolectric.buildActivity(TextMessageDetailActivity.class,
                push("{\"messageType\":1,\"messageDetail\":\"奖励已到账\"}")).setup().get().getWindow().getDecorView();
        // Type 1 shows the push title and then messageDetail on a text detail screen.
        assertEquals("系统通知奖励已到账", text(page, R.id.tv_message_title) + text(page, R.id.tv_message_content));
        page = Robolectric.buildActivity(SimpleWebActivity.class,
                push("{\"messageType\":2,\"messageUrl\":\"http://a.cn/n\"}")).setup().get().getWindow().getDecorView();
        assertEquals("系统通知", text(page, R.id.tv_title));
        assertEquals("http://a.cn/n", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        assertEquals(WithdrawRecordActivity.class.getName(), push("{\"messageType\":3}").getComponent().getClassName());
        Intent news = push("{\"messageType\":4,\"messageId\":12}");
        assertEquals(NewsDetailActivity.class.getName(), news.getComponent().getClassName());
        // Types 4 and 5 both open the news detail with messageId as newsId. Only type 5 sets
        // isVideo.
        assertEquals(12, news.getIntExtra("newsId", 0));
        assertFalse(news.getBooleanExtra("isVideo", false));
        assertTrue(push("{\"messageType\":5,\"messageId\":13}").getBooleanExtra("isVideo", false));
    }

    @Test
    public void homeAlertShowsTipsAndNoTeacherDialogs() {
        // The tips dialog is read right after the no-teacher dialog appears, on the assumption
        // that both exist by then.
        LocalServer.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("newNoTeacherDialogFragment") != null);
        DialogFragment tips = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("mineTipsDialogFragment");
        assertEquals("公告好", text(tips.getView(), R.id.tv_tips_title) + text(tips.getView(), R.id.tv_tips_button));
        tips.getView().findViewById(R.id.tv_tips_button).performClick();
        LocalServer.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("mineTipsDialogFragment") == null);
    }

    @Test
    public void backTwiceWithin2sFinishesApp() {
        TextMessageDetailActivity other = Robolectric.buildActivity(TextMessageDetailActivity.class).setup().get();
        // The first back only toasts the exit hint. The second, sent right away and so well inside
        // the 2 seconds, must finish this and every other open activity.
        back();
        assertEquals(main.getString(R.string.exithint), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        back();
        assertTrue(main.isFinishing() && other.isFinishing());
    }

    @Test
    public void eventsShowOverlayReportPopupOpenHelpRouteAndLogOut() {
        EventBus.getDefault().post("remark");
        // The "remark" string event adds an overlay as the last child of FlRoot, and
        // "remark_fulfill" hides it again.
        View info = main.FlRoot.getChildAt(main.FlRoot.getChildCount() - 1).findViewById(R.id.tv_info);
        assertEquals("正在修改...", text(info, R.id.tv_info));
        assertTrue(info.isShown());
        EventBus.getDefault().post("remark_fulfill");
        assertFalse(info.isShown());

        SendDialogBean bean = new SendDialogBean();
        bean.popupId = "7";
        EventBus.getDefault().postSticky(bean);
        // The sticky popup bean is removed as it is handled, and its popupId triggers the callback
        // request.
        assertNull(EventBus.getDefault().getStickyEvent(SendDialogBean.class));
        LocalServer.waitFor(() -> server.last("api/universal_popup/callback") != null);

        ActivityEvent event = new ActivityEvent();
        event.pddHelp = "h1";
        EventBus.getDefault().postSticky(event);
        // The help route is opened on resume, not when posted. Its URL carries the stored token
        // and pddHelp, and the toolbar is hidden.
        controller.pause().resume();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertTrue(web.getStringExtra("url").contains("help-route-page.html?token=token&pdd_help=h1"));
        assertFalse(web.getBooleanExtra("showToolbar", true));
        controller.pause().resume();
        // A second resume opens nothing, since the event was used once.
        assertNull(shadowOf(app).getNextStartedActivity());

        EventBus.getDefault().postSticky(new LogoutEvent());
        // Logout clears the stored token to "", opens the login screen and finishes this activity.
        assertEquals("", SpUtils.getString(app, "xpqod"));
        assertEquals(WXLoginDialogActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void navigationEventsSwitchTabs() {
        TextMessageDetailActivity other = Robolectric.buildActivity(TextMessageDetailActivity.class).setup().get();
        // Registers this test so its onTag can see the TagEvent with the tagId from the navigation
        // event.
        EventBus.getDefault().register(this);
        NavigationEvent nav = new NavigationEvent();
        nav.pos = 1;
        nav.tagId = 5;
        EventBus.getDefault().post(nav);
        assertTrue(tabSelected(1));
        // Switching tabs also finishes the other open activities and leaves MainActivity current
        // on ActivityStack.
        assertTrue(other.isFinishing());
        assertSame(main, ActivityStack.getInstance().getCurrentActivity());
        nav.pos = 0;
        EventBus.getDefault().post(nav);
        assertTrue(tabSelected(0));
        assertEquals(5, postedTagId);
        EventBus.getDefault().unregister(this);

        BottomNavigationEvent bottom = new BottomNavigationEvent();
        // On the five-tab bar team maps to index 3, school to 1 and mine to 4.
        bottom.BottomNavigationCurrentPosition = "bottomnavigationcurrentposition_team";
        EventBus.getDefault().post(bottom);
        assertTrue(tabSelected(3));
        bottom.BottomNavigationCurrentPosition = "bottomnavigationcurrentposition_school";
        EventBus.getDefault().post(bottom);
        assertTrue(tabSelected(1));
        bottom.BottomNavigationCurrentPosition = "bottomnavigationcurrentposition_mine";
        EventBus.getDefault().post(bottom);
        assertTrue(tabSelected(4));
        // A new intent with type 1 selects the first tab.
        controller.newIntent(new Intent().putExtra("type", 1));
        assertTrue(tabSelected(0));

        // The four-tab bar shows the mine page on its last tab and has no team tab.
        SpUtils.putInt(app, "user_level", 0);
        MainActivity four = Robolectric.buildActivity(MainActivity.class).setup().get();
        View fourMine = four.mainBottomeSwitcherContainer.getChildAt(3);
        // Both activities are registered, so this mine event also reaches the four-tab one, where
        // mine sits at index 3.
        EventBus.getDefault().post(bottom);
        assertTrue(fourMine.isSelected());
        four.mainBottomeSwitcherContainer.getChildAt(0).performClick();
        nav.pos = 4;
        // pos 4 points past the four-tab bar's last index 3 and still ends on the mine tab.
        EventBus.getDefault().post(nav);
        assertTrue(fourMine.isSelected());
        bottom.BottomNavigationCurrentPosition = "bottomnavigationcurrentposition_team";
        // Team has no tab here, so the four-tab selection stays on mine, while main moves to its
        // team tab 3. The four-tab activity is unregistered because tearDown only removes main.
        EventBus.getDefault().post(bottom);
        EventBus.getDefault().unregister(four);
        assertTrue(fourMine.isSelected());
        assertTrue(tabSelected(3));
    }
}
