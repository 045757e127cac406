package com.obraren.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 首页悬浮广告位（样式2）
 */
public class FloatAdView2 extends FrameLayout {

    public FloatAdView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
