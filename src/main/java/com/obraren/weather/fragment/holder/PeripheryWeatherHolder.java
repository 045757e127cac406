/*
 * Holder built on a new, empty View from the given context; the parent argument is never used to
 * inflate or attach anything.
 */
package com.obraren.weather.fragment.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 周边天气卡片（本版本的列表不放它）：空白
 */
public class PeripheryWeatherHolder extends RecyclerView.ViewHolder {

    public PeripheryWeatherHolder(Context context, ViewGroup parent) {
        super(new View(context));
    }
}
