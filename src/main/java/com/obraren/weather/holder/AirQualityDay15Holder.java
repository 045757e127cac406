/*
 * Abstract holder contract: bindData receives the page's 15-day forecast section together with an
 * activity entrance string.
 */
package com.obraren.weather.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WPageDataBean;

/**
 * 本版本不创建的卡片：列表只按类型判断它
 */
public abstract class AirQualityDay15Holder extends RecyclerView.ViewHolder {

    protected AirQualityDay15Holder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(WPageDataBean.Forecast15Day forecast15Day, String activityEntrance);
}
