/*
 * Persists a location as Gson JSON under one preferences key and reads it back. Saving and setting
 * the in-memory current location are separate calls, so a caller that needs both must make both.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obraren.location.bean.LocationModel;

/** Keeps the chosen location: saved as JSON in the preferences, and as the current location. */
public final class LocationHelper {
    static final String KEY_LOCATION = "location";

    private LocationHelper() {
    }

    public static void saveLocation(Context context, LocationModel model) {
        SpUtils.putString(KEY_LOCATION, new Gson().toJson(model));
    }

    public static void updateCurrentLocation(Context context, LocationModel model) {
        LocationCache.location = model;
    }

    static LocationModel readLocation() {
        String json = SpUtils.getString(KEY_LOCATION);
        // SpUtils returns an empty string for a missing key, and that maps to null here.
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, LocationModel.class);
    }
}
