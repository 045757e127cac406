/*
 * Reads the raw location JSON under LocationHelper's key and parses it in a separate step; the
 * empty string returned when nothing is saved parses to null.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.obraren.location.bean.LocationModel;

/**
 * 保存的定位信息（JSON）
 */
public final class LocationStore {
    private LocationStore() {
    }

    public static String read() {
        return SpUtils.getString(LocationHelper.KEY_LOCATION);
    }

    public static LocationModel parse(String json) {
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, LocationModel.class);
    }
}
