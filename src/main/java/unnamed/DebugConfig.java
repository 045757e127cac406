/*
 * Answers whether the app is a debug build by asking AppUtils on each call.
 */
package unnamed;

import com.blankj.utilcode.util.AppUtils;

/**
 * 调试开关：可调试的包即为调试版
 */
public final class DebugConfig {
    private DebugConfig() {
    }

    public static boolean isDebug() {
        return AppUtils.isAppDebug();
    }
}
