package unnamed;

import com.blankj.utilcode.util.SPUtils;

/** The app's preferences. */
public final class SpUtils {
    private SpUtils() {
    }

    public static void putString(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }

    public static String getString(String key) {
        return SPUtils.getInstance().getString(key);
    }
}
