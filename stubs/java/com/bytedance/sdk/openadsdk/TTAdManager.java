/* Stand-in for the ad SDK's TTAdManager: there are no ads here, so no permission is asked for. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * The ad manager returned by TTAdSdk.getAdManager().
 */
public class TTAdManager {

    /**
     * Asks for the permissions the ads need; with no ads, there are none.
     */
    public void requestPermissionIfNecessary(Context context) {
    }
}
