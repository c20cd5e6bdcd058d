/*
 * Gives a process-wide, eagerly created instance that reads the top activity from ActivityManager.
 * Its answer is only as good as the activities' own add and remove calls there.
 */
package unnamed;

import android.app.Activity;

/**
 * Gives the activity on top, so a dialog can be shown on whatever screen the user is looking at.
 */
public class ActivityStack {
    private static final ActivityStack instance = new ActivityStack();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return instance;
    }

    /**
     * The top live activity tracked by ActivityManager, or null when no activity is open.
     */
    public Activity getCurrentActivity() {
        return ActivityManager.getInstance().getTopActivity();
    }
}
