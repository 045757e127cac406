/*
 * On click, passes a route string from StringUtil.decode and the ARouter singleton to
 * ViewUtils.navigate.
 */
package unnamed;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 打开日历页面
 */
public class CalendarClickListener implements View.OnClickListener {
    public final GreatWeatherFragment fragment;

    public CalendarClickListener(GreatWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ViewUtils.navigate(StringUtil.decode(""), ARouter.getInstance());
    }
}
