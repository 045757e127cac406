/*
 * Returning false from both touch hooks means the pager never takes a drag, so pages change only
 * through code such as setCurrentItem.
 */
package com.beldavik.template.module.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 不可滑动的ViewPager，只能通过tab切换
 */
class NoSlideViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    override fun onTouchEvent(ev: MotionEvent): Boolean = false
}
