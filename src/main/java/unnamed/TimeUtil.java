/*
 * Forwards events to StatisticsReporter through report, and getLunarInfo converts a Gregorian date
 * into four lunar texts.
 */
package unnamed;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

/**
 * 农历和上报
 */
public final class TimeUtil {
    private TimeUtil() {
    }

    public static void report(String event) {
        StatisticsReporter.report(event);
    }

    /**
     * @param date yyyy-MM-dd
     * @return 农历月日、干支年和生肖、宜、忌
     */
    public static String[] getLunarInfo(String date) {
        String[] ymd = date.split("-");
        // Only the day part's first two characters are read, so "15 08:00" gives 15; fewer than
        // three parts or a one-digit day throws.
        Lunar lunar = Solar.fromYmd(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2].substring(0, 2))).getLunar();
        return new String[]{lunar.getMonthInChinese() + "月" + lunar.getDayInChinese(),
                lunar.getYearInGanZhi() + lunar.getYearShengXiao() + "年",
                String.join(" ", lunar.getDayYi()), String.join(" ", lunar.getDayJi())};
    }
}
