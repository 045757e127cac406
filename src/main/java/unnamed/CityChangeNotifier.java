/*
 * Process-wide singleton holding a public list of Runnables that notifyChanged runs in insertion
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页当前城市变化的通知
 */
public final class CityChangeNotifier {
    private static final CityChangeNotifier INSTANCE = new CityChangeNotifier();
    public final List<Runnable> listeners = new ArrayList<>();

    public static CityChangeNotifier getInstance() {
        return INSTANCE;
    }

    public void notifyChanged() {
        // Iterating a copy lets a listener add or remove listeners mid-notification without
        // ConcurrentModificationException.
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
