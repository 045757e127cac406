/*
 * Suspend block that fetches one city's weather page, caches its 15-day list in the fragment and
 * asks the adapter to redraw that city's row.
 */
package com.lanbefen.weather.smartnotify

import com.obraren.tools.bean.WPageDataBean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import unnamed.SmartEntity

/**
 * 加载一个城市的15天预报，加载完成后刷新它的列表项
 */
class ShowItemBlock(
    private val fragment: SmartNotifyFragment,
    private val smartEntity: SmartEntity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // suspendCoroutine turns the callback-based fetchWeather into a suspension point. The
        // callback must fire exactly once, because a second resume throws.
        val pageData = suspendCoroutine<WPageDataBean?> { continuation ->
            fragment.weatherViewModel.fetchWeather(smartEntity.cityCode) { continuation.resume(it) }
        }
        // A null page or a null list ends the block with no cache write and no redraw.
        val days = pageData?.forecast15DayWeathers?.forecast15DayWeathers ?: return
        // The list is copied into a new ArrayList to match the cache's value type.
        fragment.forecasts[smartEntity.cityCode] = ArrayList(days)
        fragment.cityAdapter.notifyItemChanged(fragment.cityAdapter.smartEntities.indexOf(smartEntity))
    }
}
