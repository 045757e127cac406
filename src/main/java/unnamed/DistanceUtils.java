/*
 * Computes the great-circle distance by the haversine formula, on a sphere with the mean Earth
 * radius in metres.
 */
package unnamed;

/** Distance between two map points. */
public final class DistanceUtils {
    private static final double EARTH_RADIUS = 6371000;

    private DistanceUtils() {
    }

    /** Metres between (lng1, lat1) and (lng2, lat2), on a sphere. */
    public static double calculateDistance(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        // Example, with longitude first: (0, 0) to (1, 0) gives dLng ≈ 0.017453 rad and a ≈
        // 7.615e-5, which yields about 111,195 m.
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(a));
    }
}
