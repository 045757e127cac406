/*
 * Holds a fragment manager for its card and can tell whether a screen touch lands on the card.
 * refresh only asks for a new layout pass and binds no data.
 */
package com.obraren.weather.holder;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表底部的资讯卡片（本版本的列表不放它）
 */
public class MurphyNewsHolder extends RecyclerView.ViewHolder {
    public final FragmentManager fragmentManager;

    public MurphyNewsHolder(View itemView, FragmentManager fragmentManager) {
        super(itemView);
        this.fragmentManager = fragmentManager;
    }

    public void refresh() {
        itemView.requestLayout();
    }

    /** 触点（屏幕坐标）是否在资讯卡片内 */
    public boolean isTouchInNews(float rawX, float rawY) {
        Rect rect = new Rect();
        // Gives false when no part of the card is visible on screen; raw coordinates are truncated
        // to int before the bounds test.
        return itemView.getGlobalVisibleRect(rect) && rect.contains((int) rawX, (int) rawY);
    }
}
