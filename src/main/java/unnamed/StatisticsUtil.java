package unnamed;

/** Analytics: an event and its value. */
public final class StatisticsUtil {
    private StatisticsUtil() {
    }

    public static void track(String event, String value) {
        StatisticsReporter.report(event, value);
    }
}
