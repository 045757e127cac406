/*
 * Static access to the application's default SharedPreferences through Utils.getApp, so callers
 * pass no Context. Writes use apply, which updates memory at once and saves to disk in the
 * background.
 */
package unnamed;

import android.preference.PreferenceManager;

import com.blankj.utilcode.util.Utils;

/**
 * 应用的键值存储（默认 SharedPreferences）
 */
public final class SpUtils {
    private SpUtils() {
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(Utils.getApp()).getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(Utils.getApp()).edit().putBoolean(key, value).apply();
    }

    public static void putString(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(Utils.getApp()).edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // A missing key reads as an empty string, which the location readers treat as nothing
        // saved.
        return PreferenceManager.getDefaultSharedPreferences(Utils.getApp()).getString(key, "");
    }
}
