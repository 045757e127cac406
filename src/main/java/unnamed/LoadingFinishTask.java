/*
 * Hides the fragment's locating and loading views, drops its rotation animation reference, and
 * shows streetAddress as the city name.
 */
package unnamed;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;

import android.view.View;

/**
 * 定位成功动画结束后显示街道地址
 */
public class LoadingFinishTask implements Runnable {
    public final GreatWeatherFragment fragment;

    public LoadingFinishTask(GreatWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Skips a fragment that is no longer attached, whose views may be gone by the time this
        // runs.
        if (!fragment.isAdded()) return;
        fragment.rotateAnimation = null;
        fragment.positioningLottieView.setVisibility(View.GONE);
        fragment.loadingImage.setVisibility(View.GONE);
        fragment.cityNameText.setText(fragment.streetAddress);
    }
}
