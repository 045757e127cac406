/*
 * Binds one 15-day weather list item and lets the BaseHolder callbacks pause or resume its
 * animation view.
 */
package com.zallerix.branch.adapter

import android.view.View
import com.zallerix.branch.databinding.Weather15daysItemDingdongBinding
import com.wedev.tools.holder.BaseHolder

class DingdongWeather15DayAdapterHolder(viewBinding: Weather15daysItemDingdongBinding) :
    BaseHolder(viewBinding.rootLayout) {

    @JvmField
    val binding: Weather15daysItemDingdongBinding = viewBinding

    /**
     * Pauses only a visible, playing animation; hidden or already paused views are left alone.
     */
    override fun pauseAnimation() {
        if (binding.animationView.visibility == View.VISIBLE) {
            if (binding.animationView.isPlaying) {
                binding.animationView.pause()
            }
        }
    }

    /**
     * Restarts a visible animation only if it is not already playing.
     */
    override fun resumeAnimation() {
        if (binding.animationView.visibility == View.VISIBLE) {
            if (!binding.animationView.isPlaying) {
                binding.animationView.play()
            }
        }
    }
}
