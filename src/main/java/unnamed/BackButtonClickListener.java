/*
 * Click listener that calls showTitleLayout on the GreatWeatherFragment it was built with and does
 * nothing else.
 */
package unnamed;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;

import android.view.View;

/**
 * 资讯模式的返回：回到标题栏
 */
public class BackButtonClickListener implements View.OnClickListener {
    public final GreatWeatherFragment fragment;

    public BackButtonClickListener(GreatWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showTitleLayout();
    }
}
