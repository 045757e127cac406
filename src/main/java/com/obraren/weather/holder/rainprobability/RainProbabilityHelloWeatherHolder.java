/*
 * Adds nothing to RainProbabilityHolder and only passes the view up.
 */
package com.obraren.weather.holder.rainprobability;

import android.view.View;

/**
 * 降雨提示，另一渠道的样式（本版本的列表不放它）
 */
public class RainProbabilityHelloWeatherHolder extends RainProbabilityHolder {

    public RainProbabilityHelloWeatherHolder(View itemView) {
        super(itemView);
    }
}
