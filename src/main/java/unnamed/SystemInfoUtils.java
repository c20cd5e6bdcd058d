/*
 * Static getters that read android.os.Build fields on every call. The values are fixed while the
 * system runs, so repeated calls return the same strings.
 */
package unnamed;

import android.os.Build;

/**
 * Facts about the phone that are sent to the server with the device id.
 */
public class SystemInfoUtils {

    /**
     * Android version, e.g. "9".
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Maker's brand name.
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * Model name of the phone.
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }
}
