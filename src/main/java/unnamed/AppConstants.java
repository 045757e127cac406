/*
 * Mutable static values that any code can read or overwrite at runtime.
 */
package unnamed;

/**
 * 全局常量
 */
public final class AppConstants {
    /** 设备的 Android id（埋点用），未取到时为空 */
    public static String ANDROIDID = "";

    /** 悬浮窗功能是否开启 */
    public static boolean floatEnabled = true;

    private AppConstants() {
    }
}
