/* Stand-in for the analytics SDK's DeviceConfig: a general device id from ANDROID_ID, or a random UUID kept in SharedPreferences. */
package com.umeng.commonsdk.statistics.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Device information for the analytics SDK.
 */
public class DeviceConfig {

    /**
     * Returns Settings.Secure.ANDROID_ID when the system has one. Otherwise a random UUID is
     * created once and kept in SharedPreferences, so later calls return the same id.
     */
    public static synchronized String getDeviceIdForGeneral(Context context) {
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (RuntimeException e) {
            // No readable ANDROID_ID; fall back to the stored id.
        }
        if (!TextUtils.isEmpty(androidId)) return androidId;

        SharedPreferences prefs = context.getSharedPreferences("device_config", Context.MODE_PRIVATE);
        String storedId = prefs.getString("general_device_id", null);
        if (TextUtils.isEmpty(storedId)) {
            storedId = UUID.randomUUID().toString();
            prefs.edit().putString("general_device_id", storedId).apply();
        }
        return storedId;
    }
}
