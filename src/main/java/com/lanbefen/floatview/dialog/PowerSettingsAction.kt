/*
 * Opens FloatViewSettingActivity from the power dialog's activity. It neither tracks an event nor
 * dismisses the dialog, unlike GuideSettingsAction.
 */
package com.lanbefen.floatview.dialog

import com.obraren.floatview.FloatViewSettingActivity

import com.obraren.floatview.dialog.FloatWindowPowerDialog

import unnamed.Checks
import unnamed.KotlinUnit
import unnamed.StringHelper
import unnamed.ThunkAction

class PowerSettingsAction(private val dialog: FloatWindowPowerDialog) : ThunkAction {
  override fun invoke(): Any {
    // The activity goes through Checks.check before startActivity receives it.
    val activity = dialog.activity
    Checks.check(activity, StringHelper.decode(""))
    FloatViewSettingActivity.startActivity(activity, StringHelper.decode(""))
    return KotlinUnit.INSTANCE
  }
}
