/* Stand-in for the push service client's JPushInterface: the notification extra keys, the opened-notification report and the alias, which are only recorded. */
package cn.jpush.android.api;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keys of the push notification extras and the report of a notification being opened.
 */
public class JPushInterface {

    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";

    /**
     * Every message id passed to reportNotificationOpened, in call order, null included.
     */
    public static final List<String> reportedOpenedMsgIds = new CopyOnWriteArrayList<>();

    /**
     * Records that the notification with this message id was opened. Nothing is sent anywhere.
     */
    public static void reportNotificationOpened(Context context, String msgId) {
        reportedOpenedMsgIds.add(msgId);
    }

    /**
     * The alias last set on this device; null until one is set.
     */
    public static volatile String alias;

    /**
     * Keeps the alias and reports success (0) to the callback at once.
     */
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        if (callback != null) {
            callback.gotResult(0, alias, null);
        }
    }
}
