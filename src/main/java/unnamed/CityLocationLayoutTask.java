/*
 * Copies cityLocationLayout's current height into scrollHeight; getHeight is 0 before layout, so
 * it has to run after the view is laid out.
 */
package unnamed;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;

/**
 * 记录城市定位栏的高度（标题栏滑动的距离）
 */
public class CityLocationLayoutTask implements Runnable {
    public final GreatWeatherFragment fragment;

    public CityLocationLayoutTask(GreatWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.scrollHeight = fragment.cityLocationLayout.getHeight();
    }
}
