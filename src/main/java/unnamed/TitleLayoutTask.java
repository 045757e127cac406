/*
 * Copies the title bar's current height into the fragment's offset field; run before layout, it
 * reads 0.
 */
package unnamed;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;

/**
 * 记录标题栏的高度
 */
public class TitleLayoutTask implements Runnable {
    public final GreatWeatherFragment fragment;

    public TitleLayoutTask(GreatWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.offset = fragment.titleLayout.getHeight();
    }
}
