/*
 * Two static helpers that need only a Context and hold no state.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.lanvatra.beikezhuan.ui.activity.SimpleWebActivity;

/**
 * Small app helpers: the installed version name and opening a link inside the app.
 */
public class ErrorReporter {

    /**
     * versionName of the installed package, or "" when the package manager cannot tell.
     */
    public static String getVersionName(Context context) {
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            // PackageInfo.versionName can be null when the manifest sets none, so it is turned
            // into "" as well.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The trace is printed and "" is returned, so callers never get null or an exception.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Opens the url in the app's own web page with the given title.
     */
    public static void openUrl(String title, String url, Context context) {
        // The url and title are handed on unchanged, together with a fixed true flag.
        SimpleWebActivity.start(context, title, url, true);
    }
}
