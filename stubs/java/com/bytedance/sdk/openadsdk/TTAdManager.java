/* Stand-in for the ad SDK's TTAdManager: the permission request does nothing but count the calls. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * The ad manager returned by TTAdSdk.getAdManager().
 */
public class TTAdManager {

    /**
     * How many times requestPermissionIfNecessary was called.
     */
    public volatile int permissionRequestCount;

    /**
     * Requests no permission; only counts the call.
     */
    public void requestPermissionIfNecessary(Context context) {
        permissionRequestCount++;
    }
}
