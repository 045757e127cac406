/*
 * Shows a centered dialog with the details of one warning bean, and the close button dismisses it.
 * initView builds the title from the type and level names derived from bean.code, shows the
 * description and picks an image for the level.
 */
package com.obraren.weather.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import com.xm.ark.common.CustomDialog
import com.obraren.tool.base.ext.onClick
import com.obraren.tools.bean.WEarlyWarningBean
import com.obraren.weather.R
import com.obraren.weather.databinding.DialogWarningTips2Binding
import unnamed.StringDecoder
import unnamed.WarningUtils

/**
 * 【预警】详情
 */
class EarlyWarningDialog(val activity: Activity, val bean: WEarlyWarningBean) : CustomDialog(activity, R.layout.dialog_warning_tips2) {

	var binding: DialogWarningTips2Binding? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		window!!.apply {
			setGravity(Gravity.CENTER)
			attributes = attributes
		}

		initView()
	}

	fun initView() {
		binding = DialogWarningTips2Binding.bind(mView)
		// The title is the type name, then the level name, then a fixed decoded suffix.
		binding?.tvWarning?.text = WarningUtils.getWarningTypeName(bean.code) + WarningUtils.getWarningLevelName(bean.code) + StringDecoder.decode("")
		binding?.tvDesc?.text = bean.description
		// The background is looked up by the level name, not by the code, so it relies on
		// getWarningLevelName output.
		binding?.ivWarning?.setBackgroundResource(WarningUtils.getWarningLevelBackground(WarningUtils.getWarningLevelName(bean.code)))

		binding?.tvClose?.onClick { dismiss() }
	}
}
