/*
 * Reloads the fragment's city list with select-last set when it receives a List; other values, or
 * a fragment that is not attached, are ignored.
 */
package unnamed;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * 城市列表变化（添加城市）后重新加载城市页面并显示最后一个城市
 */
public class CityEventObserver implements Observer<Object> {
    public final GreatWeatherFragment fragment;

    public CityEventObserver(GreatWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if (o instanceof List && fragment.isAdded()) {
            // The flag is set before loading so it is in place whether the callback arrives at
            // once or later.
            GreatWeatherFragment.setSelectLast(fragment, true);
            GreatWeatherFragment.getWeatherViewModel(fragment).loadCityList(GreatWeatherFragment.getCityListCallback(fragment));
        }
    }
}
