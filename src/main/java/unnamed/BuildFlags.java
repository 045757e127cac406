/*
 * Tests the FLAG_DEBUGGABLE bit of the installed app's ApplicationInfo, so the result follows the
 * package as built and installed.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.Utils;

/**
 * 构建标志：可调试的构建为测试包
 */
public final class BuildFlags {
    private BuildFlags() {
    }

    public static boolean isTestMode() {
        return (Utils.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
