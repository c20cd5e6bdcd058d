/* Stand-in for the ad SDK's TTAdSdk: hands out the one ad manager. */
package com.bytedance.sdk.openadsdk;

/**
 * Entry point of the ad SDK.
 */
public class TTAdSdk {

    private static final TTAdManager adManager = new TTAdManager();

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
