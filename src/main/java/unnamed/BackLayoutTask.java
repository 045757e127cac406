/*
 * Runnable that sets backLayout's height to titleLayout's current height.
 */
package unnamed;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;

import android.view.ViewGroup;

/**
 * 资讯模式的返回栏与标题栏同高
 */
public class BackLayoutTask implements Runnable {
    public final GreatWeatherFragment fragment;

    public BackLayoutTask(GreatWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams params = fragment.backLayout.getLayoutParams();
        // getHeight is 0 until titleLayout has been laid out, so the copy only carries a real
        // height when run after layout.
        params.height = fragment.titleLayout.getHeight();
        fragment.backLayout.setLayoutParams(params);
    }
}
