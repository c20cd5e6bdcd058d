/*
 * Checks that the main page sends the user to the login dialog and finishes itself in two cases:
 * when no login is left over, and when a logout event was posted before the page started. A shared
 * helper builds the activity through its full lifecycle and reads the next started intent from the
 * Robolectric shadow. The test first clears the queue of started intents so that an earlier start
 * cannot answer the assertion.
 */
package com.lanvatra.beikezhuan.ui.activity;

import android.app.Application;

import com.lanvatra.beikezhuan.presenter.bean.LogoutEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CryptoUtils;
import unnamed.LoginStateManager;
import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    /**
     * Builds MainActivity through create, start and resume, then expects two things: the next
     * started intent targets WXLoginDialogActivity, and the activity is finishing.
     */
    private static void assertOpensLoginAndFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(WXLoginDialogActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutTokenOrAfterAnEarlyLogoutOpensLoginAndFinishes() {
        Application context = RuntimeEnvironment.getApplication();
        // No login is left from an earlier test's main page.
        LoginStateManager.getInstance().onLogout();
        // Clears the queued started intents so that getNextStartedActivity returns the login
        // intent from this start rather than one left behind.
        shadowOf(context).clearNextStartedActivities();
        assertOpensLoginAndFinishes();

        // A logout posted before the main page starts is delivered when it registers.
        SpUtils.putString(context, "xpqod", CryptoUtils.encrypt("YOUR_TOKEN_KEY", "token-1"));
        // postSticky keeps the event for later subscribers, so the main page still receives it on
        // registering even though it was posted before the page existed.
        EventBus.getDefault().postSticky(new LogoutEvent());
        assertOpensLoginAndFinishes();
        // Handling the sticky logout is expected to leave the stored token empty, even though a
        // token was written just before.
        assertEquals("", SpUtils.getString(context, "xpqod"));
    }
}
