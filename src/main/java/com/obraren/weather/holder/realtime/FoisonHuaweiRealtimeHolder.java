/*
 * Abstract holder contract: bindCity with name before id, and bindRealtimeWeather with the
 * realtime bean.
 */
package com.obraren.weather.holder.realtime;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WRealtimeBean;

/**
 * 本版本不创建的卡片：列表只按类型判断它
 */
public abstract class FoisonHuaweiRealtimeHolder extends RecyclerView.ViewHolder {

    protected FoisonHuaweiRealtimeHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindCity(String cityName, String cityId);

    public abstract void bindRealtimeWeather(WRealtimeBean realtime);
}
