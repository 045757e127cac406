package unnamed;

/**
 * 全局开关
 */
public final class AppConstants {
    /** 悬浮窗功能是否开启 */
    public static boolean floatEnabled = true;

    private AppConstants() {
    }
}
