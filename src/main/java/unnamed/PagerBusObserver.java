/*
 * Moves the fragment's pager to the index a bus value gives; the value is ignored when it is not
 * an Integer or when the fragment's pager adapter is still null.
 */
package unnamed;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;

import androidx.lifecycle.Observer;

/**
 * 切换到指定序号的城市页面
 */
public class PagerBusObserver implements Observer<Object> {
    public final GreatWeatherFragment fragment;

    public PagerBusObserver(GreatWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if (o instanceof Integer && GreatWeatherFragment.getPagerAdapter(fragment) != null) {
            GreatWeatherFragment.getFragmentPager(fragment).setCurrentItem((Integer) o, false);
        }
    }
}
