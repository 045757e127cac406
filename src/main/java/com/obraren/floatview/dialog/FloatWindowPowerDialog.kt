/*
 * Shows a centered dialog that asks the user to allow the floating window and passes the answer to
 * the callback. onCreate sets the window gravity, blocks cancel on outside touch, then calls
 * initView. initView records an event, binds the layout and wires three buttons. Close reports
 * false and dismisses the dialog. Confirm reports true but leaves the dialog open. The guide
 * button opens the floating-view settings activity.
 */
package com.obraren.floatview.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import com.xm.ark.common.CustomDialog
import com.obraren.floatview.FloatViewSettingActivity
import com.obraren.tool.base.ext.onClick
import com.obraren.weather.R
import com.obraren.weather.databinding.DialogFloatViewPowerBinding
import unnamed.StatisticsReporter
import unnamed.StringDecoder

/**
 * 悬浮窗权限引导弹窗
 */
class FloatWindowPowerDialog(val activity: Activity, val callback: (isConfirm: Boolean) -> Unit) : CustomDialog(activity, R.layout.dialog_float_view_power) {

	/**
	 * This stays null until initView binds the layout, so every later access uses safe calls.
	 */
	var binding: DialogFloatViewPowerBinding? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		window!!.apply {
			setGravity(Gravity.CENTER)
			attributes = attributes
		}
		setCanceledOnTouchOutside(false)

		initView()
	}

	fun initView() {
		StatisticsReporter.trackEvent(
			StringDecoder.decode(""),
			StringDecoder.decode(""),
			StringDecoder.decode(""))
		binding = DialogFloatViewPowerBinding.bind(mView)
		// This moves the Lottie animation to 40% of its length, so the guide opens on that frame.
		binding?.layoutYinDaoLottie?.setProgress(0.4f)

		binding?.layoutCloseBtn?.onClick {
			StatisticsReporter.trackEvent(
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				StringDecoder.decode(""))
			this.callback.invoke(false)
			dismiss()
		}
		binding?.layoutConfirmBtn?.onClick {
			StatisticsReporter.trackEvent(
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				StringDecoder.decode(""))
			// This does not dismiss the dialog, so the callback has to close it when the answer is
			// true.
			this.callback.invoke(true)
		}
		// the click helper accepts a null view, so it is called even without a binding
		binding?.btnGuide.onClick {
			FloatViewSettingActivity.startActivity(activity, StringDecoder.decode(""))
		}
	}
}
