package com.lanbefen.floatview.dialog

import unnamed.EventTracker
import unnamed.FloatWindowPowerDialog
import unnamed.KotlinUnit
import unnamed.StringHelper
import unnamed.ThunkAction

class PowerAllowAction(private val dialog: FloatWindowPowerDialog) : ThunkAction {
  override fun invoke(): Any {
    EventTracker.track(StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""))
    dialog.callback.invoke(true)
    return KotlinUnit.INSTANCE
  }
}
