/*
 * Toggle action for the like image on a SolarTermsDialog. Each run records an event, shows the
 * image for the new state and flips the shared BooleanRef, so repeated runs alternate between the
 * two images.
 */
package com.lanbefen.weather.dialog

import com.lanbefen.weather.R
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import unnamed.EventTracker
import unnamed.KotlinUnit
import unnamed.SolarTermsDialog
import unnamed.StringDecoder
import unnamed.ThunkAction

class SolarTermsLikeAction(private val isLike: Ref.BooleanRef, private val dialog: SolarTermsDialog) : Lambda<Any>(0), ThunkAction {
    override fun invoke(): Any {
        EventTracker.track(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(if (isLike.element) "" else ""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        // The image shows the state after this click: true before gives like_disable, false before
        // gives like_enable. Nothing changes on screen if the binding or its image view is null.
        if (isLike.element) {
            dialog.binding?.likeImage?.setImageResource(R.drawable.like_disable)
        } else {
            dialog.binding?.likeImage?.setImageResource(R.drawable.like_enable)
        }
        // The flag is flipped last, so the tracking call and the image choice above both read the
        // state from before this click. Because it lives in a Ref, the caller that passed it in
        // sees the new value.
        isLike.element = isLike.element.not()
        return KotlinUnit.INSTANCE
    }
}
