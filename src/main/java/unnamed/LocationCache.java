/*
 * Lazily caches the current location in a static field; while the read from preferences gives
 * null, every call reads again.
 */
package unnamed;

import com.obraren.location.bean.LocationModel;

/** The current location: the one last set, else the one last saved. */
public final class LocationCache {
    static LocationModel location;

    private LocationCache() {
    }

    public static LocationModel getLocation() {
        if (location == null) {
            location = LocationHelper.readLocation();
        }
        return location;
    }
}
