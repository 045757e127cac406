/*
 * Settings screen with one switch for the floating window. The switch starts from
 * AppConstants.floatEnabled, and each change writes the new value both there and to
 * FloatViewModel's preferences. startActivity opens the screen with the caller's source string
 * under EXTRA_SRC.
 */
package com.obraren.floatview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import com.obraren.floatview.viewmodel.FloatViewModel
import com.obraren.weather.R
import unnamed.AppConstants

/**
 * 悬浮窗设置：打开或关闭悬浮窗
 */
class FloatViewSettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_float_view_setting)
        findViewById<CompoundButton>(R.id.float_switch).apply {
            isChecked = AppConstants.floatEnabled
            setOnCheckedChangeListener { _, checked ->
                AppConstants.floatEnabled = checked
                // FloatViewModel holds nothing but a preferences handle, so a new instance per
                // change writes to the same store.
                FloatViewModel().setFloatEnabled(checked)
            }
        }
    }

    companion object {
        const val EXTRA_SRC = "src"

        /** @param src 从哪里打开 */
        @JvmStatic
        fun startActivity(activity: Activity, src: String) {
            activity.startActivity(Intent(activity, FloatViewSettingActivity::class.java).putExtra(EXTRA_SRC, src))
        }
    }
}
