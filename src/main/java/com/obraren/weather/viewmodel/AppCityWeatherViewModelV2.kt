/*
 * Builds a GET request for a city's weather page and sends it through one lazily created Volley
 * queue shared by every instance. It then hands the parsed WPageDataBean, or null, to the caller;
 * fetchWeather is the uncached, single-attempt form.
 */
package com.obraren.weather.viewmodel

import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.blankj.utilcode.util.Utils
import com.obraren.tools.bean.WPageDataBean
import unnamed.HostResolver

/**
 * 按城市编码从服务器获取城市页面的天气数据（实况、24小时、15天、预警）
 */
class AppCityWeatherViewModelV2 : ViewModel() {

    /**
     * @param callback 成功时得到天气数据，失败时得到 null
     */
    fun requestWeather(cityCode: String, useCache: Boolean, callback: (WPageDataBean?) -> Any?, retryTimes: Int) {
        // Network errors and bodies that fastjson cannot parse both end as callback(null); Volley
        // delivers these callbacks on the main thread.
        val request = StringRequest(Request.Method.GET, pageUrl(cityCode),
            { response -> callback(runCatching { JSON.parseObject(response, WPageDataBean::class.java) }.getOrNull()) },
            { callback(null) })
        request.setShouldCache(useCache)
        // retryTimes counts extra attempts: 0 sends once and 1 allows a second try, and a backoff
        // of 1 doubles the timeout on each retry.
        request.retryPolicy = DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, retryTimes, 1f)
        queue.add(request)
    }

    fun fetchWeather(cityCode: String, onSuccess: (WPageDataBean?) -> Unit) = requestWeather(cityCode, false, onSuccess, 0)

    companion object {
        private val queue by lazy { Volley.newRequestQueue(Utils.getApp(), HurlStack()) }

        @JvmStatic
        fun pageUrl(cityCode: String) = HostResolver.getHost() + "/weather/page?cityCode=" + cityCode
    }
}
