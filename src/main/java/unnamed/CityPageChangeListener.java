/*
 * Runs only when a page is selected (the two scroll callbacks are empty), and it updates state in
 * a fixed order. It stores the position in GreatWeatherFragment's static index, lets the fragment
 * consume its first-load state, and moves the indicator dots. Last, it looks up the page fragment
 * at that position to refresh its title.
 */
package unnamed;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obraren.greatweather.page.fragment.GreatCityWeatherFragment;

/**
 * 城市页面切换：记录当前城市，更新指示点和标题
 */
public class CityPageChangeListener implements ViewPager.OnPageChangeListener {
    public final GreatWeatherFragment fragment;

    public CityPageChangeListener(GreatWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // This runs before the other calls, so any of them that read the static index already see
        // the new position.
        GreatWeatherFragment.currentCityIndex = position;
        fragment.consumeFirstLoad();
        fragment.setIndicatorSelected(position);
        Fragment page = GreatWeatherFragment.getPageFragment(fragment, position);
        // getPageFragment may return null or a fragment of another type, and instanceof skips
        // both, so the title stays as it was.
        if (page instanceof GreatCityWeatherFragment) {
            ((GreatCityWeatherFragment) page).updateTitle(fragment);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
