/*
 * Thin wrapper over the float_view preferences file, holding three keys. Each instance opens the
 * same file through the app context, so separate instances see the same values.
 */
package com.obraren.floatview.viewmodel

import android.content.Context
import com.blankj.utilcode.util.Utils

/**
 * 悬浮窗的记录：开关，引导是否已展示，播报弹窗上次关闭的时间
 */
class FloatViewModel {
    private val prefs = Utils.getApp().getSharedPreferences("float_view", Context.MODE_PRIVATE)

    /**
     * Defaults to true, so with nothing stored the float window counts as enabled.
     */
    fun isFloatEnabled() = prefs.getBoolean(KEY_FLOAT_ENABLED, true)

    /**
     * apply writes to disk asynchronously, but the in-memory value updates at once.
     */
    fun setFloatEnabled(enabled: Boolean) = prefs.edit().putBoolean(KEY_FLOAT_ENABLED, enabled).apply()

    fun isGuideShown() = prefs.getBoolean(KEY_GUIDE_SHOWN, false)

    fun setGuideShown(shown: Boolean) = prefs.edit().putBoolean(KEY_GUIDE_SHOWN, shown).apply()

    fun saveDismissTime(time: Long) = prefs.edit().putLong(KEY_DISMISS_TIME, time).apply()

    companion object {
        const val KEY_FLOAT_ENABLED = "float_enabled"
        const val KEY_GUIDE_SHOWN = "guide_shown"
        const val KEY_DISMISS_TIME = "dismiss_time"
    }
}
