/*
 * Keeps one process-wide flag that init sets once the main page has a stored login. onLogout
 * always wipes the stored login values and removes the sticky LogoutEvent. It opens the login
 * screen and finishes the other screens only when the flag was set. The instance and the flag are
 * both static, so every caller shares the same state.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.lanvatra.beikezhuan.MyApplication;
import com.lanvatra.beikezhuan.presenter.bean.LogoutEvent;
import com.lanvatra.beikezhuan.ui.activity.WXLoginDialogActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Tracks whether the user is logged in and carries out the logout.
 */
public class LoginStateManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final LoginStateManager instance = new LoginStateManager();

    /**
     * Set by init once the main page starts with a stored token, cleared by the logout.
     */
    private static boolean loggedIn;

    private LoginStateManager() {
    }

    public static LoginStateManager getInstance() {
        return instance;
    }

    /**
     * Marks the stored login as active.
     */
    public static void init() {
        loggedIn = true;
    }

    /**
     * Clears the stored login, opens the login screen and closes every other screen. The sticky
     * LogoutEvent is removed here. Before init, the main page is still starting: it finds no
     * token and opens the login screen itself, so only the login is cleared.
     */
    public void onLogout() {
        // Sticky events are delivered again to each new subscriber, so removing this one first
        // keeps a screen registered later from running the logout again.
        EventBus.getDefault().removeStickyEvent(LogoutEvent.class);
        Context context = MyApplication.getContext();
        // Empty strings overwrite the stored values instead of removing the keys.
        SpUtils.putString(context, "xpqod", "");
        SpUtils.putString(context, "id", "");
        // The push alias was the old user's id; the next user sets their own.
        SpUtils.putBoolean(context, "is_set_alias", false);
        // A second call, or one made before init, ends here, so the screen switch happens at most
        // once per init.
        if (!loggedIn) {
            return;
        }
        loggedIn = false;

        Intent intent = new Intent(context, WXLoginDialogActivity.class);
        // Needed because the context comes from the application, not from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // Runs only after the login screen has been requested.
        ActivityManager.getInstance().finishAll();
    }
}
