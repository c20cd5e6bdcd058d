/*
 * Registers this device's push alias with the push service through one shared helper. A caller
 * builds an AliasRequest, increments the public sequence counter and passes both to handleAction.
 * handleAction checks the request and calls the push service. The service's asynchronous callback
 * stores "is_set_alias" in the preferences on success and only logs a failure.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

/**
 * Sets the push alias, so the server can push to a user by id. Once the push service reports
 * success, "is_set_alias" is stored and MainActivity stops asking.
 */
public class AliasHelper {
    /**
     * Set the alias of this device.
     */
    public static final int ACTION_SET = 1;

    /**
     * Number of the last request; callers increment it before each request.
     */
    public static int sequence = 1;

    /**
     * Created eagerly when the class loads, so getInstance needs no locking and always returns the
     * same object.
     */
    private static final AliasHelper instance = new AliasHelper();

    private AliasHelper() {
    }

    public static AliasHelper getInstance() {
        return instance;
    }

    /**
     * One alias request.
     */
    public static class AliasRequest {
        public int action;
        public boolean isAliasAction;
        public String alias;
    }

    /**
     * Sends the request to the push service. Only setting an alias is handled; an empty alias is
     * not sent.
     */
    public void handleAction(final Context context, final int sequence, AliasRequest request) {
        // Any other request, such as isAliasAction false or action 2, is logged and dropped; the
        // sequence parameter shadows the static field and only tags log lines.
        if (!request.isAliasAction || request.action != ACTION_SET) {
            Logger.d("alias request " + sequence + ": unsupported action " + request.action);
            return;
        }
        if (TextUtils.isEmpty(request.alias)) {
            Logger.d("alias request " + sequence + ": no alias");
            return;
        }
        // The callback holds the application context rather than the caller's context, so a
        // pending reply does not keep the calling screen alive.
        final Context appContext = context.getApplicationContext();
        JPushInterface.setAlias(appContext, request.alias, new TagAliasCallback() {
            @Override
            public void gotResult(int responseCode, String alias, Set<String> tags) {
                // 0 means the push service accepted the alias.
                if (responseCode == 0) {
                    SpUtils.putBoolean(appContext, "is_set_alias", true);
                    Logger.d("alias request " + sequence + ": set " + alias);
                } else {
                    // A failure leaves "is_set_alias" unset, so the stored flag stays as it was
                    // until a later request succeeds.
                    Logger.d("alias request " + sequence + ": failed with " + responseCode);
                }
            }
        });
    }
}
