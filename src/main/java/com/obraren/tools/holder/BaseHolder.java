/*
 * A base list view holder whose bindData does nothing; subclasses override it to bind an untyped
 * data object together with an entrance string.
 */
package com.obraren.tools.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 卡片的基类：列表用页面数据绑定卡片
 */
public class BaseHolder extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
    }

    public void bindData(Object data, String activityEntrance) {
    }
}
