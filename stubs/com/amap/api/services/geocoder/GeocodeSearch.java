// Stand-in for AMap's geocoding service (the search SDK is not served and its server is AMap's): a reverse
// query is answered, on the main thread after the call, with the place nearest to the point among those
// in stubs/data/amap/places.json (the data folder follows the system property stub.data, as the server
// stand-in's does). Without that file the answer is no result and an error code.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        // The data file is read on the caller's thread before the answer is posted, and the
        // query's radius is ignored, so the nearest place answers however far away it is; AMap's
        // service looks the point up over the network, within the query's radius.
        RegeocodeAddress address = nearest(query.point);
        handler.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(address != null ? new RegeocodeResult(query, address) : null,
                        address != null ? 1000 : 1900);
            }
        });
    }

    private static RegeocodeAddress nearest(LatLonPoint point) {
        try {
            JSONArray places = new JSONArray(new String(Files.readAllBytes(
                    Paths.get(System.getProperty("stub.data", "stubs/data"), "amap", "places.json")),
                    StandardCharsets.UTF_8));
            JSONObject best = null;
            double bestDistance = Double.MAX_VALUE;
            for (int i = 0; i < places.length(); i++) {
                JSONObject place = places.getJSONObject(i);
                double dLat = place.getDouble("latitude") - point.latitude;
                double dLng = place.getDouble("longitude") - point.longitude;
                if (dLat * dLat + dLng * dLng < bestDistance) {
                    bestDistance = dLat * dLat + dLng * dLng;
                    best = place;
                }
            }
            if (best == null) {
                return null;
            }
            RegeocodeAddress address = new RegeocodeAddress();
            address.province = best.optString("province");
            address.city = best.optString("city");
            address.district = best.optString("district");
            address.township = best.optString("township");
            address.neighborhood = best.optString("neighborhood");
            address.building = best.optString("building");
            address.formatAddress = best.optString("formatAddress");
            address.adCode = best.optString("adCode");
            address.streetNumber = new StreetNumber();
            address.streetNumber.street = best.optString("street");
            address.streetNumber.number = best.optString("number");
            return address;
        } catch (Exception e) {
            return null;
        }
    }
}
