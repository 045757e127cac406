/*
 * Stores the added cities as one JSON array in private SharedPreferences, in the order they were
 * added. getCityList parses the whole array on every call. addCity reads the array, appends a new
 * entry unless its city code is already there, and writes the whole array back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.obraren.database.bean.CityInfo;

import java.util.List;

/**
 * 已添加城市的存储，按添加顺序保存
 */
public class CityRepository {
    private static final String PREFS = "city_repository";
    private static final String KEY_CITIES = "cities";

    public final SharedPreferences prefs;

    public CityRepository(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public List<CityInfo> getCityList() {
        // When nothing is stored, the default "[]" parses to an empty list.
        return JSON.parseArray(prefs.getString(KEY_CITIES, "[]"), CityInfo.class);
    }

    public static void addCity(CityRepository repository, String cityCode, String cityName, String province, String district) {
        List<CityInfo> cities = repository.getCityList();
        for (CityInfo city : cities) {
            // Duplicates are found by code only, so adding a known code under a different name
            // changes nothing.
            if (city.citycode.equals(cityCode)) return;
        }
        CityInfo city = new CityInfo();
        city.citycode = cityCode;
        city.namecn = cityName;
        city.province = province;
        city.districtcn = district;
        cities.add(city);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        repository.prefs.edit().putString(KEY_CITIES, JSON.toJSONString(cities)).apply();
    }
}
