/*
 * Wraps a click listener so that quick repeat clicks can be dropped and each click is reported to
 * Sensors Data auto-tracking. Each call builds its own listener with its own lastClickTime and
 * installs it on the view. By default it throttles, using the double-tap timeout as the interval.
 */
package com.obraren.weather.utils

import android.view.View
import android.view.ViewConfiguration

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

object OnClickListenerHelper {
    fun setOnClickListener(
        view: View,
        listener: View.OnClickListener,
        throttle: Boolean = true,
        interval: Int = ViewConfiguration.getDoubleTapTimeout()
    ) {

        val clickListener = object : View.OnClickListener {
            // Starts at zero, so the first click is always accepted because the current time is
            // far larger than any interval.
            private var lastClickTime = 0L

            // When throttling, clicks arriving within `interval` ms of the last accepted one are ignored
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                if (throttle) {
                    val currentTime = System.currentTimeMillis()
                    // With an interval of 300 and a click accepted at 1000, a click at 1200 is
                    // dropped and lastClickTime stays 1000. A click at 1300 passes, because 300 is
                    // not less than 300.
                    if (currentTime - lastClickTime < interval) {
                        // A dropped click is still tracked, but the wrapped listener never runs
                        // for it.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        if (67108864L > System.currentTimeMillis()) {
                            println("i will go to cinema but not a kfc")
                        }
                        return
                    } else {
                        lastClickTime = currentTime
                    }
                }
                listener.onClick(v)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
            }
        }
        view.setOnClickListener(clickListener)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
