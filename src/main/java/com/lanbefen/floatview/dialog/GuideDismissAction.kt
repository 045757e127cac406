/*
 * Records a tracking event and then dismisses the guide dialog it was given. Invoke always returns
 * KotlinUnit.INSTANCE.
 */
package com.lanbefen.floatview.dialog

import com.obraren.floatview.dialog.FloatWindowGuideDialog

import unnamed.EventTracker
import unnamed.KotlinUnit
import unnamed.StringHelper
import unnamed.ThunkAction

class GuideDismissAction(private val dialog: FloatWindowGuideDialog) : ThunkAction {
  override fun invoke(): Any {
    EventTracker.track(StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""))
    dialog.dismiss()
    return KotlinUnit.INSTANCE
  }
}
