/*
 * A view that takes the full width its parent offers and a height equal to the system status bar
 * height, ignoring the height measure spec and any layout height.
 */
package com.obraren.tools.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;

/**
 * 状态栏占位：高度等于状态栏高度
 */
public class FakeStatusBar extends View {

    public FakeStatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), BarUtils.getStatusBarHeight());
    }
}
