package com.lanbefen.weather.viewmodel

import android.content.Context

/**
 * 语音播报计划
 */
class VoicePlanModel(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    // 用户是否开启了语音播报计划
    fun isEnabled(): Boolean = prefs.getBoolean(KEY_ENABLED, false)

    companion object {
        const val PREFS = "voice_plan"
        const val KEY_ENABLED = "enabled"
    }
}
