/*
 * Returns an id for this phone that stays the same across launches: ANDROID_ID first, otherwise a
 * stored random UUID.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The id the server knows this phone by.
 */
public class DeviceIdUtils {

    /**
     * ANDROID_ID when the system gives one; otherwise a random id made on first use and kept in
     * the preferences, so it stays the same across launches.
     */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        String deviceId = SpUtils.getString(context, "device_id");
        // A null or empty stored value counts as missing. The UUID is made once, saved, and read
        // back on later calls.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            SpUtils.putString(context, "device_id", deviceId);
        }
        return deviceId;
    }
}
