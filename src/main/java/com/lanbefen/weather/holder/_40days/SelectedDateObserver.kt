/*
 * Finds the per-day forecast whose date string equals the selected date and hands it to a calendar
 * holder, with a flag saying whether the day is among the first fifteen.
 */
package com.lanbefen.weather.holder._40days

import com.obraren.tools.bean.W40SubResponseBean
import java.util.Observable
import java.util.Observer

/**
 * 日历选中日期的观察者
 */
class SelectedDateObserver(
    private val beans: List<W40SubResponseBean>,
    private val tour: Weather40DayCalendarHolderTour
) : Observer, androidx.lifecycle.Observer<String> {

    /**
     * 选中日期变化时，显示该日期的天气（前15天传 true）
     */
    override fun onChanged(date: String) {
        // Every matching entry is shown, so duplicate dates each trigger a call. A date with no
        // match does nothing.
        for (i in 0..beans.size - 1) {
            if (beans[i].date.equals(date)) {
                // Index 14 still passes true, and index 15 passes false.
                tour.showDayWeather(beans[i], i < 15)
            }
        }
    }

    override fun update(o: Observable?, arg: Any?) {

    }


}
