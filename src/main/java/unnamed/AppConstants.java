package unnamed;

/**
 * 全局常量
 */
public final class AppConstants {
    /** 设备的 Android id（埋点用），未取到时为空 */
    public static String ANDROIDID = "";

    private AppConstants() {
    }
}
