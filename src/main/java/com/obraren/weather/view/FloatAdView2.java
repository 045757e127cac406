/*
 * A plain FrameLayout whose observeAdShown has an empty body, so onShown is never invoked and the
 * view adds no behaviour.
 */
package com.obraren.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 首页悬浮广告位（样式2）
 */
public class FloatAdView2 extends FrameLayout {

    public FloatAdView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 广告展示后回调；广告位没有广告，不会回调
     */
    public void observeAdShown(Context context, Function0<Unit> onShown) {
    }
}
