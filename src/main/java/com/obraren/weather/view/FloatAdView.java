/*
 * Starts GONE, and nothing here makes it visible; updateStep records the latest step in a public
 * field and changes nothing on screen.
 */
package com.obraren.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 首页悬浮广告位：记录首页引导的步骤；没有广告可展示时不显示
 */
public class FloatAdView extends FrameLayout {
    public int step;

    public FloatAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void updateStep(int step, int position) {
        this.step = step;
    }
}
