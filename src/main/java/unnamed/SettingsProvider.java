/*
 * Singleton whose static getKeys builds a new two-element array on each call, so callers may
 * change it freely.
 */
package unnamed;

/**
 * 请求参数的名称
 */
public final class SettingsProvider {
    private static final SettingsProvider INSTANCE = new SettingsProvider();

    public static SettingsProvider getInstance() {
        return INSTANCE;
    }

    /** 40天预报请求的两个参数名：城市、时间 */
    public static String[] getKeys() {
        return new String[]{"cityCode", "timestamp"};
    }
}
