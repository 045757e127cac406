/*
 * Zero-argument action that records an analytics event through EventTracker with seven decoded
 * arguments, then dismisses the SolarTermsDialog it holds and returns the Kotlin Unit instance.
 */
package com.lanbefen.weather.dialog

import kotlin.jvm.internal.Lambda
import unnamed.EventTracker
import unnamed.KotlinUnit
import unnamed.SolarTermsDialog
import unnamed.StringDecoder
import unnamed.ThunkAction

class SolarTermsCloseAction(private val dialog: SolarTermsDialog) : Lambda<Any>(0), ThunkAction {
    override fun invoke(): Any {
        EventTracker.track(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        // Tracking runs before dismissal, so the event is recorded even though the dialog closes
        // right after.
        dialog.dismiss()
        return KotlinUnit.INSTANCE
    }
}
