package com.lanbefen.weathervoice

import com.obraren.floatview.dialog.FloatWindowGuideDialog
import unnamed.EventTracker
import unnamed.StringHelper

class WeatherVoiceListener6(
    val fragment: WeatherVoiceFragment110556
) : Function0<Unit> {
    override fun invoke() {
        EventTracker.trackEvent(
            StringHelper.decode(""),
            StringHelper.decode(""),
            StringHelper.decode(""),
            StringHelper.decode(""),
            StringHelper.decode("")
        )
        val it = fragment.activity
        if (it != null) {
            FloatWindowGuideDialog(it, StringHelper.decode("")).show()
        }
    }
}
