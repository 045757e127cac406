/*
 * Abstract holder contract with two no-argument callbacks, onShow and onHide, for subclasses to
 * react to visibility.
 */
package com.obraren.weather.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 本版本不创建的卡片：列表只按类型判断它
 */
public abstract class HomeInsertADHolder extends RecyclerView.ViewHolder {

    protected HomeInsertADHolder(View itemView) {
        super(itemView);
    }

    public abstract void onShow();

    public abstract void onHide();
}
