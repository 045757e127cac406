/*
 * Abstract header holder contract with four steps. It binds realtime weather with id then name,
 * binds the early-warning list, redraws through refreshView, and binds the whole page through
 * bindPageData. bindPageData takes name before id, the reverse of bindRealtimeWeather.
 */
package com.obraren.weather.holder.realtime;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WEarlyWarningBean;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.tools.bean.WRealtimeBean;

import java.util.List;

/**
 * 本版本不创建的卡片：列表只按类型判断它
 */
public abstract class New2WeatherHeaderHolder extends RecyclerView.ViewHolder {

    protected New2WeatherHeaderHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindRealtimeWeather(WRealtimeBean realtime, String cityId, String cityName);

    public abstract void bindEarlyWarnings(List<WEarlyWarningBean> earlyWarnings);

    public abstract void refreshView();

    public abstract void bindPageData(String cityName, String cityId, int pageType, WPageDataBean pageData);
}
