package unnamed;

/** Analytics: an event name followed by property names and values, as {@link StatisticsReporter}. */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(String... args) {
        StatisticsReporter.report(args);
    }

    public static void trackEvent(String... args) {
        StatisticsReporter.report(args);
    }
}
