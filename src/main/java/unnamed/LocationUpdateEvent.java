/*
 * Immutable event with a locating flag and an untyped result; LocationChangeNotifier posts it with
 * locating false and an ad code string.
 */
package unnamed;

/** Event-bus event: locating started, or finished with its result. */
public class LocationUpdateEvent {
    private final boolean locating;
    private final Object result;

    public LocationUpdateEvent(boolean locating, Object result) {
        this.locating = locating;
        this.result = result;
    }

    public boolean isLocating() {
        return locating;
    }

    public Object getResult() {
        return result;
    }
}
