package com.lanbefen.floatview.dialog

import com.lanbefen.floatview.FloatViewSettingActivity

import unnamed.Checks
import unnamed.DialogBuilder
import unnamed.EventTracker
import unnamed.KotlinUnit
import unnamed.StringHelper
import unnamed.ThunkAction

class GuideSettingsAction(private val dialog: DialogBuilder) : ThunkAction {
  override fun invoke(): Any {
    EventTracker.track(StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""))
    val activity = dialog.activity
    Checks.check(activity, StringHelper.decode(""))
    FloatViewSettingActivity.start(activity, StringHelper.decode(""))
    dialog.dismiss()
    return KotlinUnit.INSTANCE
  }
}
