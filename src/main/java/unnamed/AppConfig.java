package unnamed;

import android.app.Application;
import android.os.Build;

/**
 * 应用运行环境
 */
public final class AppConfig {

    private AppConfig() {
    }

    /**
     * 只在主进程里初始化
     */
    public static boolean isInitAllowed(Application app) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.P
                || app.getPackageName().equals(Application.getProcessName());
    }

    public static boolean isEnvironmentSupported() {
        return true;
    }

    public static boolean isFallbackEnvironmentSupported() {
        return true;
    }
}
