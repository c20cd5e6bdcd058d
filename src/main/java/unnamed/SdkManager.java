/*
 * Holds the push settings in a process-wide singleton and starts JPush only once all of them are
 * known. init stores the channel, user id and app key, and setAppId then passes them to
 * JPushInterface.init.
 */
package unnamed;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Starts the push SDK with its settings: debug mode, channel, user id, app key and app id.
 * MainActivity sets them on every start, before the login check.
 */
public class SdkManager {
    private static SdkManager instance;

    private final Context context;
    private String channel;
    private String userId;
    private String appKey;

    private SdkManager(Context context) {
        // Only the application context reaches here, so the static instance does not keep an
        // activity alive.
        this.context = context;
    }

    /**
     * One instance for the app, bound to the application context of the first caller.
     */
    public static synchronized SdkManager getInstance(Context context) {
        if (instance == null) {
            instance = new SdkManager(context.getApplicationContext());
        }
        return instance;
    }

    public void setDebug(boolean debug) {
        JPushInterface.setDebugMode(debug);
    }

    /**
     * Keeps the values the SDK is started with. The secret may be null and is not needed by the
     * push client.
     */
    public void init(Context context, String channel, String userId, String appKey, String secret) {
        // The context and secret passed in are ignored; only these three values are kept for
        // setAppId.
        this.channel = channel;
        this.userId = userId;
        this.appKey = appKey;
    }

    /**
     * The app id is set last, so the push client is started here with all the values.
     */
    public void setAppId(String appId) {
        // If init was not called first, the channel, user id and app key are still null here.
        JPushInterface.init(context, appKey, appId, channel, userId);
    }
}
