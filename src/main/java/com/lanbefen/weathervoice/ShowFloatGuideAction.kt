/*
 * Click action that records an event, then shows the float-window guide dialog built with a
 * decoded source string, but only while the fragment has a host activity.
 */
package com.lanbefen.weathervoice

import com.obraren.floatview.dialog.FloatWindowGuideDialog
import unnamed.EventTracker
import unnamed.StringHelper

class ShowFloatGuideAction(
    val fragment: WeatherVoiceFragment
) : Function0<Unit> {
    override fun invoke() {
        EventTracker.trackEvent(
            StringHelper.decode(""),
            StringHelper.decode(""),
            StringHelper.decode(""),
            StringHelper.decode(""),
            StringHelper.decode("")
        )
        // activity is null once the fragment is detached. The dialog is skipped then, but the
        // event is still tracked.
        val it = fragment.activity
        if (it != null) {
            FloatWindowGuideDialog(it, StringHelper.decode("")).show()
        }
    }
}
