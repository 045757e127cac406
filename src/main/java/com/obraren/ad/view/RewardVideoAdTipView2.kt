/*
 * Overlay holding one text view with the reward tip, centered at the top. show attaches it to the
 * activity's decor view, and hide detaches it from whatever parent it has.
 */
package com.obraren.ad.view

import android.app.Activity
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.obraren.weather.R

/**
 * 激励视频上的奖励提示
 */
class RewardVideoAdTipView2(private val activity: Activity, attrs: AttributeSet?) : FrameLayout(activity, attrs) {

    init {
        addView(TextView(activity).apply { setText(R.string.reward_video_tip) },
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
    }

    fun show() {
        // It is only added when unparented, so a second show does nothing instead of throwing for
        // a child that already has a parent.
        if (parent == null) {
            (activity.window.decorView as ViewGroup).addView(this)
        }
    }

    fun hide() {
        (parent as? ViewGroup)?.removeView(this)
    }
}
