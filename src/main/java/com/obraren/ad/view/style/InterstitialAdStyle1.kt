/*
 * Renders an interstitial ad using the adstyle_interstitial1 layout. Each getter looks up one view
 * inside mAdContainer, so the base render class can bind the ad's title, description, image,
 * button and close control. initBannerRender attaches an AdvancedBannerRender to the banner
 * container. setNativeDate first binds the ad data through the superclass. It then requests
 * weather for the current ad code and fills a weather icon and a temperature line in the same
 * container.
 */
package com.obraren.ad.view.style

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.xm.ark.adcore.ad.data.result.NativeAd
import com.xm.ark.adcore.ad.view.banner_render.AdvancedBannerRender
import com.xm.ark.adcore.ad.view.style.BaseInteractionRender
import com.obraren.tools.bean.WPageDataBean
import com.obraren.weather.R
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2
import unnamed.AdCodeManager
import unnamed.DayNightStore
import unnamed.WeatherIcons

/**
 * The constructor is protected and passes null for both base-class arguments.
 */
class InterstitialAdStyle1 protected constructor() : BaseInteractionRender(null, null) {

    override fun getAdContainerLayout(): Int {
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        // Every id looked up by the getters below is expected in this layout.
        return R.layout.adstyle_interstitial1
    }

    override fun getAdTitleTV(): TextView {
        for (i in 0 until 10) {

        }
        // The return type is non-null, so if tvTitle is missing, Kotlin's null check on the
        // platform type throws here instead of returning null.
        return mAdContainer.findViewById(R.id.tvTitle)
    }

    override fun getDesTV(): TextView {
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return mAdContainer.findViewById(R.id.tvDesc)
    }

    /**
     * The return type is nullable, so a layout without iv_banner yields null rather than an
     * exception.
     */
    override fun getBannerIV(): ImageView? {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return mAdContainer.findViewById(R.id.iv_banner)
    }

    override fun getBannerContainer(): ViewGroup {
        for (i in 0 until 10) {

        }
        return mAdContainer.findViewById(R.id.advanced_view_container)
    }

    override fun getCountdownTV(): TextView? {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        // Returning null gives this style no countdown text view.
        return null
    }

    override fun getCloseBtn(): View {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        return mAdContainer.findViewById(R.id.ivAdClose)
    }

    override fun getAdTagIV(): ImageView? {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        return mAdContainer.findViewById(R.id.ivAdtag)
    }

    override fun getBtnTV(): TextView? {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        return mAdContainer.findViewById(R.id.tv_click_ad_btn)
    }

    override fun getClickView(): View {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        return mAdContainer.findViewById(R.id.ll_click_ad_btn)
    }

    override fun initBannerRender() {
        // The banner render draws into the view group returned by getBannerContainer, so that
        // container must exist before this runs.
        val bannerRender = AdvancedBannerRender(bannerContainer)
        bannerRender.setImageStyle(1)
        bannerRender.setVideoMode(0)
        setBannerRender(bannerRender)
    }

    @SuppressLint("")
    override fun setNativeDate(nativeDate: NativeAd<*>?) {
        // The superclass binds the ad first, and only then does the weather lookup start.
        super.setNativeDate(nativeDate)
        try {
            // The same ad code selects the city to fetch and is the key into the day/night map.
            val adCode = AdCodeManager.getAdCode()
            // Fills the weather icon and text of the ad layout once the city's weather is loaded
            AppCityWeatherViewModelV2().fetchWeather(adCode,
                onSuccess = { pageData: WPageDataBean? ->
                    pageData?.let {
                        // The safe call skips the icon when the layout has no iv_weather_icon.
                        mAdContainer.findViewById<ImageView>(R.id.iv_weather_icon)?.apply {
                            // Comparing with true treats a city with no entry in the map as
                            // daytime.
                            val isNight = DayNightStore.cityNightStates[adCode] == true
                            val resId = WeatherIcons.getResId(pageData.realTimeWeather.weatherType, isNight)
                            setImageResource(resId)
                        }
                        mAdContainer.findViewById<TextView>(R.id.tv_weather)?.apply {
                            // Builds the description, then the min and max temperature of element
                            // 1 of the forecast list. For example, "Cloudy" with 12 and 20 becomes
                            // "Cloudy 12/20°".
                            text =
                                "${pageData.realTimeWeather.weatherCustomDesc} ${pageData.forecast15DayWeathers.forecast15DayWeathers[1].temperature.min}/${pageData.forecast15DayWeathers.forecast15DayWeathers[1].temperature.max}°"
                        }
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println("i am a java")
                    }
                }
            )
        } catch (e: java.lang.Exception) {
            // An exception thrown while starting the fetch is printed and not rethrown, so ad
            // binding still completes.
            e.printStackTrace()
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
