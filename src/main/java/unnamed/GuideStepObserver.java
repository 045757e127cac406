/*
 * Forwards each Integer guide step from a LiveData to the fragment's floating-ad update. Other
 * values, null included, are ignored.
 */
package unnamed;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;

import androidx.lifecycle.Observer;

/**
 * 首页引导的步骤更新悬浮广告位
 */
public class GuideStepObserver implements Observer<Object> {
    public final GreatWeatherFragment fragment;

    public GuideStepObserver(GreatWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if (o instanceof Integer) {
            fragment.updateFloatAd((Integer) o);
        }
    }
}
