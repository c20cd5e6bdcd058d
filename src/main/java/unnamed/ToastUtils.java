/*
 * Shows short toasts through MyApplication's context, so callers need no activity of their own.
 */
package unnamed;

import android.widget.Toast;

import com.lanvatra.beikezhuan.MyApplication;

/**
 * Short toasts on the application context.
 */
public class ToastUtils {

    public static void show(String message) {
        Toast.makeText(MyApplication.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * resId is a string resource, resolved by Toast itself.
     */
    public static void show(int resId) {
        Toast.makeText(MyApplication.getContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
