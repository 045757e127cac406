/*
 * Builds one task from the three switches in a PushSwitchBean, nesting AnimUtils.appendParam calls
 * to combine them, then runs it with a callback that ignores both outcomes.
 */
package com.lanbefen.weather.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import com.lanbefen.weather.model.bean.PushSwitchBean
import java.util.Objects
import unnamed.AnimUtils
import unnamed.ReminderTask
import unnamed.SettingsProvider
import unnamed.StringHelper

class SettingViewModel(mApplication: Application) : ViewModel() {
    /* Sends the weather, calendar and holiday countdown push switches */
    fun savePushSwitch(bean: PushSwitchBean) {
        val weatherNotify = bean.weatherNotify
        val calenderNotify = bean.calenderNotify
        val holidayCountdownNotify = bean.holidayCountdownNotify
        // Both handlers are empty, so callers learn nothing of success or failure.
        val callback = object : ReminderTask.Callback {
            override fun onFinish() {
            }

            override fun onError(e: Throwable?) {

            }
        }
        // Throws NullPointerException before any task is built if getInstance returns null.
        Objects.requireNonNull(SettingsProvider.getInstance())
        val task = AnimUtils.create("")
        // The weather switch is appended first, that result feeds the calendar append, and the
        // holiday countdown switch goes in as a separate addParam argument.
        task.addParam(AnimUtils.appendParam(calenderNotify,
                task,
                AnimUtils.appendParam(weatherNotify,
                        task,
                        StringHelper.decode(""),
                        ""), ""), holidayCountdownNotify)
        task.execute(callback)
    }

}
