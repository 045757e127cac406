/*
 * Posts a LocationUpdateEvent to the default EventBus with locating false and the ad code as its
 * result.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/** Tells the app that the location has changed: a finished {@link LocationUpdateEvent} on the event bus. */
public final class LocationChangeNotifier {
    private LocationChangeNotifier() {
    }

    public static void notifyChanged(String poiName, String adCode) {
        EventBus.getDefault().post(new LocationUpdateEvent(false, adCode));
    }
}
