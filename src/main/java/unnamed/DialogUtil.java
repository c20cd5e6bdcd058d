/*
 * Wraps Dialog.show and dismiss so that a late call after the activity has closed is skipped
 * instead of failing. Both methods walk the dialog's context up to its Activity and act only if
 * that activity is neither finishing nor destroyed. A dialog with no activity behind it counts as
 * alive.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Shows and dismisses dialogs without crashing when their activity has already gone away.
 */
public class DialogUtil {

    /**
     * Shows the dialog unless it is already showing or its activity is finishing or destroyed.
     */
    public static void show(Dialog dialog) {
        // A null dialog or one already on screen is left alone, so repeated calls show it only
        // once.
        if (dialog == null || dialog.isShowing()) {
            return;
        }
        if (isActivityAlive(dialog)) {
            dialog.show();
        }
    }

    /**
     * Dismisses the dialog only while it is showing and its activity is still alive; a dialog of
     * a destroyed activity is already gone with its window.
     */
    public static void dismiss(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        if (isActivityAlive(dialog)) {
            dialog.dismiss();
        }
    }

    private static boolean isActivityAlive(Dialog dialog) {
        Activity activity = findActivity(dialog.getContext());
        // A dialog that does not belong to an activity has no activity to outlive.
        if (activity == null) {
            return true;
        }
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * A dialog's context is usually a theme wrapper around its activity.
     */
    private static Activity findActivity(Context context) {
        // Each wrapper is unwrapped in turn; for example, a theme wrapper gives its activity. A
        // context that is not a wrapper ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
