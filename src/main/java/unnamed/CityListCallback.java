package unnamed;

import androidx.annotation.NonNull;

import com.obraren.weather.model.bean.CityInfoBean;

import java.util.List;

/**
 * Single-method callback that receives the loaded CityInfoBean list, declared non-null.
 */
public interface CityListCallback {
    void onCityListLoaded(@NonNull List<CityInfoBean> cities);
}
