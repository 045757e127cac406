/*
 * Buffers action names in a static list and, on commit, sends them as one comma-joined page_action
 * event, then empties the buffer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录页面上的操作（滑动、点击），commit 时作为一次页面操作上报
 */
public final class PageActionRecorder {
    private static final List<String> actions = new ArrayList<>();

    private PageActionRecorder() {
    }

    public static void recordScroll() {
        actions.add("scroll");
    }

    public static void recordClick() {
        actions.add("click");
    }

    public static void commit() {
        // An empty buffer sends nothing; for example, scroll then click sends
        // actions=scroll,click.
        if (actions.isEmpty()) return;
        StatisticsReporter.report("page_action", "actions", String.join(",", actions));
        actions.clear();
    }
}
