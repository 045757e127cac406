/*
 * A constant holder with one public key string and a shared instance, with no behavior of its own.
 */
package unnamed;

/**
 * 壁纸悬浮球按日期判断时用的键
 */
public final class DateKeys {
    public static final DateKeys instance = new DateKeys();

    // 悬浮球上次显示的时间
    public static final String lastShownKey = "WALLPAPER_ICON_LAST_SHOWN_TIMESTAMP";
}
