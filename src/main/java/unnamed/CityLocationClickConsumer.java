/*
 * RxJava Consumer that ignores the emitted item and calls ViewUtils.navigate with a route from
 * StringUtil.decode and the ARouter singleton, the same call CalendarClickListener makes.
 */
package unnamed;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.functions.Consumer;

/**
 * 点击城市定位栏：打开城市管理
 */
public class CityLocationClickConsumer implements Consumer<Object> {
    public final GreatWeatherFragment fragment;

    public CityLocationClickConsumer(GreatWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        ViewUtils.navigate(StringUtil.decode(""), ARouter.getInstance());
    }
}
