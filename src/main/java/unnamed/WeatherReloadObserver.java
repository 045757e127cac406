/*
 * Reloads the weather of the city page at the static currentCityIndex, found through
 * GreatWeatherFragment.getPageFragment, when that page is an added GreatCityWeatherFragment.
 */
package unnamed;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.obraren.greatweather.page.fragment.GreatCityWeatherFragment;

/**
 * 城市列表加载后的刷新：重新加载当前城市页面的天气
 */
public class WeatherReloadObserver implements Observer<Object> {
    public final GreatWeatherFragment fragment;

    public WeatherReloadObserver(GreatWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // Only a null value triggers the reload; non-null values, or a detached host fragment, do
        // nothing.
        if (o != null || !fragment.isAdded()) return;
        Fragment page = GreatWeatherFragment.getPageFragment(fragment, GreatWeatherFragment.currentCityIndex);
        if (page instanceof GreatCityWeatherFragment && page.isAdded()) {
            ((GreatCityWeatherFragment) page).loadWeather();
        }
    }
}
