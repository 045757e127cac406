/*
 * Adds no behaviour to ViewPager: both constructors only delegate, so swiping and paging work as
 * in the base class.
 */
package com.obraren.weather.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 城市页面的 ViewPager
 */
public class CustomNoScrollViewPager extends ViewPager {

    public CustomNoScrollViewPager(Context context) {
        super(context);
    }

    public CustomNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
