package com.lanbefen.weathervoice

import unnamed.ActionRunner

object WeatherVoiceListener7 : Function0<Unit> {
    override fun invoke() {
        ActionRunner.execute()
    }
}
