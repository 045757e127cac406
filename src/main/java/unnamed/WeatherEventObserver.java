/*
 * Expects a GreatCityWeatherFragment value. Only when that page and the host fragment are both
 * added does it call the page's updateTitle with the host; other values are ignored.
 */
package unnamed;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;

import androidx.lifecycle.Observer;

import com.obraren.greatweather.page.fragment.GreatCityWeatherFragment;

/**
 * 城市页面加载到天气后更新首页标题
 */
public class WeatherEventObserver implements Observer<Object> {
    public final GreatWeatherFragment fragment;

    public WeatherEventObserver(GreatWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if (o instanceof GreatCityWeatherFragment && ((GreatCityWeatherFragment) o).isAdded() && fragment.isAdded()) {
            ((GreatCityWeatherFragment) o).updateTitle(fragment);
        }
    }
}
