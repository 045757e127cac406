/*
 * Records a tracking event, reports false to the power dialog's callback and then dismisses the
 * dialog.
 */
package com.lanbefen.floatview.dialog

import com.obraren.floatview.dialog.FloatWindowPowerDialog

import unnamed.EventTracker
import unnamed.KotlinUnit
import unnamed.StringHelper
import unnamed.ThunkAction

class PowerDenyAction(private val dialog: FloatWindowPowerDialog) : ThunkAction {
  override fun invoke(): Any {
    EventTracker.track(StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""))
    // The callback is invoked before dismiss is called.
    dialog.callback.invoke(false)
    dialog.dismiss()
    return KotlinUnit.INSTANCE
  }
}
