/*
 * Abstract holder contract: bindData takes city name, city id, page type and the whole page data,
 * in that order.
 */
package com.obraren.weather.holder.rainmap;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WPageDataBean;

/**
 * 本版本不创建的卡片：列表只按类型判断它
 */
public abstract class RainMapHelloWeatherHolder extends RecyclerView.ViewHolder {

    protected RainMapHelloWeatherHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(String cityName, String cityId, int pageType, WPageDataBean pageData);
}
