package com.lanbefen.floatview.dialog

import com.lanbefen.floatview.FloatViewSettingActivity

import unnamed.Checks
import unnamed.FloatWindowPowerDialog
import unnamed.KotlinUnit
import unnamed.StringHelper
import unnamed.ThunkAction

class PowerSettingsAction(private val dialog: FloatWindowPowerDialog) : ThunkAction {
  override fun invoke(): Any {
    val activity = dialog.activity
    Checks.check(activity, StringHelper.decode(""))
    FloatViewSettingActivity.start(activity, StringHelper.decode(""))
    return KotlinUnit.INSTANCE
  }
}
