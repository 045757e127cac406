/*
 * Applies Boolean values to the fragment's theme through applyTheme; other value types, or any
 * value arriving while the fragment is not added, are ignored.
 */
package unnamed;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;

import androidx.lifecycle.Observer;

/**
 * 标题栏白色/深色主题
 */
public class TitleBusObserver implements Observer<Object> {
    public final GreatWeatherFragment fragment;

    public TitleBusObserver(GreatWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if (o instanceof Boolean && fragment.isAdded()) {
            fragment.applyTheme((Boolean) o);
        }
    }
}
