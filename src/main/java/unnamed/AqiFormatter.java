/*
 * Turns an AQI number into a level index from 0 to 5 and its label.
 */
package unnamed;

/**
 * 空气质量指数的等级文字
 */
public final class AqiFormatter {
    private static final String[] LEVELS = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};

    private AqiFormatter() {
    }

    /** 0-50 优，51-100 良，101-150 轻度，151-200 中度，201-300 重度，300 以上严重 */
    public static int level(int aqi) {
        // Integer division: 51 gives 50/50 = 1 and 120 gives 119/50 = 2; max keeps negatives at 0.
        if (aqi <= 200) return Math.max(0, (aqi - 1) / 50);
        return aqi <= 300 ? 4 : 5;
    }

    public static String format(int aqi) {
        return LEVELS[level(aqi)];
    }
}
