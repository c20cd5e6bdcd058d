/* Stand-in for the push service client's callback of an alias request. */
package cn.jpush.android.api;

import java.util.Set;

/**
 * Result of an alias request: 0 when the push service accepted it.
 */
public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
