/*
 * Centered dialog whose two buttons run GuideSettingsAction and GuideDismissAction, each given
 * this dialog. src carries the caller's source string for those actions to read.
 */
package com.obraren.floatview.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.lanbefen.floatview.dialog.GuideDismissAction
import com.lanbefen.floatview.dialog.GuideSettingsAction
import com.xm.ark.common.CustomDialog
import com.obraren.weather.R

/**
 * 悬浮窗引导弹窗：去设置或关闭
 */
class FloatWindowGuideDialog(activity: Activity, val src: String) : CustomDialog(activity, R.layout.dialog_float_view_guide) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // window!! relies on the dialog having a window by onCreate. Gravity must be set before
        // the dialog is shown to take effect on first display.
        window!!.setGravity(Gravity.CENTER)
        mView.findViewById<View>(R.id.btn_setting).setOnClickListener { GuideSettingsAction(this).invoke() }
        mView.findViewById<View>(R.id.btn_close).setOnClickListener { GuideDismissAction(this).invoke() }
    }
}
