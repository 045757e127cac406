package com.lanbefen.floatview.dialog

import unnamed.DialogBuilder
import unnamed.EventTracker
import unnamed.KotlinUnit
import unnamed.StringHelper
import unnamed.ThunkAction

class GuideDismissAction(private val dialog: DialogBuilder) : ThunkAction {
  override fun invoke(): Any {
    EventTracker.track(StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""))
    dialog.dismiss()
    return KotlinUnit.INSTANCE
  }
}
