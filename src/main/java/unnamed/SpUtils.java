/*
 * Thin wrappers over private-mode SharedPreferences. The getters always read FILE_NAME, while the
 * four-argument put methods can write to any named file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences helpers. Without a file name every value goes to the app's preference file.
 */
public class SpUtils {
    public static final String FILE_NAME = "WoWifiPreference";

    private static SharedPreferences prefs(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // Missing keys read as defaults: an empty string here, 0 for getInt and false for
        // getBoolean. A stored empty, zero or false value therefore cannot be told apart from a
        // missing key.
        return prefs(context, FILE_NAME).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        putString(context, key, value, FILE_NAME);
    }

    /**
     * A value written to another file name cannot be read back through these getters, which only
     * read FILE_NAME.
     */
    public static void putString(Context context, String key, String value, String fileName) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        prefs(context, fileName).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return prefs(context, FILE_NAME).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        putInt(context, key, value, FILE_NAME);
    }

    public static void putInt(Context context, String key, int value, String fileName) {
        prefs(context, fileName).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context, FILE_NAME).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context, FILE_NAME).edit().putBoolean(key, value).apply();
    }
}
