/*
 * Wraps whatever item view it is given and binds nothing, so it shows exactly as laid out.
 */
package com.obraren.weather.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 没有卡片的类型：空白
 */
public class CommonEmptyHolder extends RecyclerView.ViewHolder {

    public CommonEmptyHolder(View itemView) {
        super(itemView);
    }
}
