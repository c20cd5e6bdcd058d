package com.lanvatra.beikezhuan.ui.activity;

import android.content.Context;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CryptoUtils;
import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void withoutTokenOpensLoginAndFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(WXLoginDialogActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withStoredTokenShowsBottomTabs() {
        Context context = RuntimeEnvironment.getApplication();
        SpUtils.putString(context, "xpqod", CryptoUtils.encrypt("YOUR_TOKEN_KEY", "token-1"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        assertEquals(4, activity.mainBottomeSwitcherContainer.getChildCount());
        assertTrue(activity.mainBottomeSwitcherContainer.getChildAt(0).isSelected());
    }
}
