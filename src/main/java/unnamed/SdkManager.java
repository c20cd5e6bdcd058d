package unnamed;

import android.content.Context;

/**
 * Holds the settings of the push SDK: debug mode, channel, user id, app key, secret and app id.
 * MainActivity sets them on every start, before the login check.
 */
public class SdkManager {
    private static SdkManager instance;

    private final Context context;
    private boolean debug;
    private String channel;
    private String userId;
    private String appKey;
    private String secret;
    private String appId;

    private SdkManager(Context context) {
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
        this.debug = debug;
    }

    /**
     * Keeps the values the SDK is started with. The secret may be null.
     */
    public void init(Context context, String channel, String userId, String appKey, String secret) {
        this.channel = channel;
        this.userId = userId;
        this.appKey = appKey;
        this.secret = secret;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
