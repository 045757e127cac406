/*
 * Static wrappers over the default SPUtils instance for ints and boolean flags; the getters return
 * the passed default when a key is missing.
 */
package unnamed;

import com.blankj.utilcode.util.SPUtils;

/** 本地键值存储 */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static int getInt(String key, int defValue) {
        return SPUtils.getInstance().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        SPUtils.getInstance().put(key, value);
    }

    public static boolean getFlag(String key, boolean defValue) {
        return SPUtils.getInstance().getBoolean(key, defValue);
    }

    public static void setFlag(String key, boolean value) {
        SPUtils.getInstance().put(key, value);
    }
}
