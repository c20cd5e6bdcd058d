/* Stand-in for the push service client's JPushInterface: the notification extra keys, starting the client, the opened-notification report and the alias. Nothing is sent anywhere. */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/**
 * Keys of the push notification extras, the start of the client, the report of a notification
 * being opened and the alias of this device.
 */
public class JPushInterface {

    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";

    private static final String TAG = "JPushInterface";

    /**
     * Error code of an alias request made before the client was started with an app key.
     */
    private static final int ERROR_NOT_STARTED = 6001;

    private static volatile boolean debugMode;
    private static volatile String appKey;

    /**
     * Turns the client's log on or off.
     */
    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /**
     * Starts the client for this app. Alias requests are accepted only once it has an app key.
     */
    public static void init(Context context, String appKey, String appId, String channel, String userId) {
        JPushInterface.appKey = appKey;
        if (debugMode) {
            Log.d(TAG, "started: app " + appId + ", key " + appKey + ", channel " + channel + ", user " + userId);
        }
    }

    /**
     * Reports that the notification with this message id was opened.
     */
    public static void reportNotificationOpened(Context context, String msgId) {
        if (debugMode) {
            Log.d(TAG, "opened: " + msgId);
        }
    }

    /**
     * Sets the alias of this device and reports the result to the callback at once: 0 when the
     * client is started, an error code otherwise.
     */
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        // The real client sends the alias to the push service and answers the callback later. This
        // stub makes no network call and answers at once.
        int responseCode = appKey == null || appKey.isEmpty() ? ERROR_NOT_STARTED : 0;
        if (callback != null) {
            callback.gotResult(responseCode, alias, null);
        }
    }
}
