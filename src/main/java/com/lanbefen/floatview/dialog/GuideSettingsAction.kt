/*
 * Records a tracking event, opens FloatViewSettingActivity from the guide dialog's activity and
 * then dismisses the dialog. Invoke returns KotlinUnit.INSTANCE.
 */
package com.lanbefen.floatview.dialog

import com.obraren.floatview.FloatViewSettingActivity
import com.obraren.floatview.dialog.FloatWindowGuideDialog

import unnamed.Checks
import unnamed.EventTracker
import unnamed.KotlinUnit
import unnamed.StringHelper
import unnamed.ThunkAction

class GuideSettingsAction(private val dialog: FloatWindowGuideDialog) : ThunkAction {
  override fun invoke(): Any {
    EventTracker.track(StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""))
    // The activity is read from the dialog and passed through Checks.check before startActivity
    // uses it.
    val activity = dialog.activity
    Checks.check(activity, StringHelper.decode(""))
    FloatViewSettingActivity.startActivity(activity, StringHelper.decode(""))
    // Dismissal comes only after the settings start call returns.
    dialog.dismiss()
    return KotlinUnit.INSTANCE
  }
}
