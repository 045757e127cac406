/*
 * Shows a voice weather page: it loads the current city's weather through VoiceViewModel and
 * renders the temperature, a weather animation, a horizontal 24-hour list and a summary text, with
 * buttons that play a voice report or a broadcast. Setup runs from lazyFetchData, which refreshes
 * the city and then calls initView (observers, scroll reporting, banner ad), initData (weather
 * load, message-bus subscription) and initListeners. Companion helpers receive the fragment as an
 * argument and share its binding, viewModel and flags. onWeatherLoaded arms pendingAutoClick, and
 * the next renderWeather consumes it by clicking the voice button once. Playback stops when the
 * fragment pauses or becomes invisible.
 */
package com.obraren.weathervoice

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xm.ark.adcore.ad.data.result.NativeAd
import com.xm.ark.adcore.ad.view.style.INativeAdRender
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.AdWorkerParams
import com.xm.ark.base.common.ad.SceneAdPath
import com.xm.ark.base.common.ad.SceneAdRequest
import com.xm.ark.base.utils.thread.ThreadUtils
import com.obraren.floatview.dialog.FloatWindowGuideDialog
import com.obraren.tool.base.ext.onClick
import com.obraren.tool.base.ext.show
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.fragment.LayoutBaseFragment
import com.lanbefen.weather.adapter.Weather24HourAdapterMainWeather
import com.obraren.weather.R
import com.obraren.weather.databinding.WeatherVoiceHolderSummerweatherBinding
import com.obraren.weather.model.bean.PairBean
import com.obraren.weather.viewmodel.VoiceViewModel
import java.util.ArrayList
import java.util.Observable
import java.util.Observer
import unnamed.CityManager
import unnamed.FontUtils
import unnamed.MessageBus
import unnamed.PageActionRecorder
import unnamed.SimpleAdListener
import unnamed.StatisticsReporter
import unnamed.StringDecoder
import unnamed.SummerNativeAdRender
import unnamed.VoicePlayer

class WeatherVoiceFragment5 : LayoutBaseFragment() {

    /**
     * Set to true in onCreate. While it is true, becoming visible re-runs initData, and
     * onWeatherLoaded arms the one-time auto click.
     */
    var needInitData: Boolean = false
    /**
     * Lock used by onIndexChanged. It is true for about 2 seconds after an automatic play click.
     */
    var isAutoPlayLocked = false
    /**
     * Time of the last accepted initData call, used for its 100 ms debounce. Starting at 0 lets
     * the first call through.
     */
    private var lastInitDataTime: Long = 0L
    /**
     * Armed by onWeatherLoaded and cleared by the next renderWeather, which turns it into one
     * voice-button click.
     */
    private var pendingAutoClick: Boolean = false
    private lateinit var viewModel: VoiceViewModel
    private lateinit var binding: WeatherVoiceHolderSummerweatherBinding
    /**
     * Captured when the fragment is constructed, then re-read from CityManager in lazyFetchData
     * and initData, so the page follows city changes.
     */
    private var cityName = CityManager.getCurrentCityName()
    private var cityCode = CityManager.getCurrentCityCode()
    /**
     * Passed as the first argument of the SceneAdPath for the banner request.
     */
    private var adPath = ""

    override fun getLayoutId(): Int {
        return R.layout.weather_voice_holder_summerweather
    }

    /**
     * Reloads the current city and its weather, and subscribes to the auto-play event. Example: a
     * call at 5000 ms stores 5000, a call at 5080 sees 80 < 100 and returns, and a call at 5100
     * proceeds.
     */
    private fun initData() {
        // Ignore repeated calls within 100 ms
        if (System.currentTimeMillis() - lastInitDataTime < 100) return
        lastInitDataTime = System.currentTimeMillis()
        cityName = CityManager.getCurrentCityName()
        cityCode = CityManager.getCurrentCityCode()
        // The result is not returned here. It arrives through the weatherData LiveData observed in
        // initView, which passes it to renderWeather.
        viewModel.loadWeather(cityCode)
        binding.cityText.text = cityName
        // Each Int posted on this message-bus key goes to onIndexChanged, which may trigger auto
        // play. The subscription is tied to this fragment as lifecycle owner.
        MessageBus.observe<Int>(
            StringDecoder.decode(""),
            this
        ) { onIndexChanged(this, it) }
    }

    /**
     * Wires the view-side reactions: font, LiveData observers, scroll-end reporting, the banner ad
     * and the weather-loaded bus event.
     */
    private fun initView() {
        FontUtils.applyFont(binding.temperatureText, StringDecoder.decode(""),
            StringDecoder.decode(""), 2)

        viewModel.weatherData().observe(this) { bean -> renderWeather(bean) }
        // showSubtitle uses only the second entry of the summary list.
        viewModel.summaryList().observe(this) { list -> showSubtitle(list) }
        viewModel.detailList().observe(this) { }

        binding.hourlyList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reports only when scrolling settles, so one drag or fling gives one report
                // instead of one per frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportPageView()
                }
            }
        })

        loadBannerAd(binding.adContainer, StringDecoder.decode(""))

        // The listener implements both java.util.Observer and the lifecycle Observer. Only the
        // lifecycle onChanged does work, passing each event to onWeatherLoaded.
        MessageBus.observe(
            StringDecoder.decode(""),
            this,
            object : Observer, androidx.lifecycle.Observer<Int> {
                override fun onChanged(t: Int) {
                    onWeatherLoaded(this@WeatherVoiceFragment5)
                }

                override fun update(o: Observable?, arg: Any?) {
                }
            }
        )
    }

    /**
     * Lists with zero or one entry leave the summary text unchanged.
     */
    private fun showSubtitle(list: ArrayList<PairBean>) {
        if (list.size > 1) showSummary(list[1].text)
    }

    /**
     * Refreshes the city first so that initView and initData work on current values. The launch
     * statistics depend on the host activity's intent, and nothing is tracked when there is no
     * activity or intent.
     */
    override fun lazyFetchData() {
        super.lazyFetchData()
        cityName = CityManager.getCurrentCityName()
        cityCode = CityManager.getCurrentCityCode()
        initView()
        initData()
        initListeners()
        val intent = activity?.intent
        if (intent != null) {
            val from = intent.getIntExtra(StringDecoder.decode(""), -1)
            val plan = intent.getStringExtra(StringDecoder.decode(""))
            // The plan string is tracked only when the int extra is positive and the string extra
            // exists. Otherwise a fixed event is sent.
            if (from > 0 && plan != null) {
                StatisticsReporter.track(StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode(""), plan)
            } else {
                StatisticsReporter.track(StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            }
        }
    }

    /**
     * Both values come from the same cleaned and trimmed text, so lines[0] is always a prefix of
     * summary and the span range stays inside it. split always returns at least one element, and
     * empty text gives one empty line.
     */
    private fun showSummary(weatherSummary: String) {
        val summary = weatherSummary.replace(StringDecoder.decode(""), "").trim()
        val lines = weatherSummary.replace(StringDecoder.decode(""), "").trim().split("\n")
        // Example: a ten-character text "abcdefghij" is shown as "abcdef" and "ghij" on two lines.
        // A text of six characters or fewer is shown unchanged.
        if (lines.size == 1) {
            // Short single-line text stays as is, longer text breaks after six characters
            binding.summaryText.text = if (summary.length <= 6)
                summary else "${summary.substring(0, 6)}\n${summary.substring(6)}"
        } else if (lines.size > 1) {
            // With several lines the newlines are kept, and only the first line is recoloured and
            // resized.
            val spannableString = SpannableString(summary)
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor(StringDecoder.decode(""))),
                0,
                lines[0].length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The size is the base_dp_20 dimension in pixels. The family and colour are null, so
            // the colour comes from the ForegroundColorSpan above.
            spannableString.setSpan(TextAppearanceSpan(null, Typeface.NORMAL,
                resources.getDimension(R.dimen.base_dp_20).toInt(), null, null),
                0,
                lines[0].length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.summaryText.text = spannableString
        }
    }

    /**
     * Called for each weatherData emission. It builds a new layout manager and adapter each time,
     * so the hourly list always shows the latest forecast.
     */
    private fun renderWeather(bean: WPageDataBean) {
        binding.temperatureText.text =
            bean.realTimeWeather.temperature + StringDecoder.decode("")
        // The animation is chosen by the view model from the real-time weather type.
        binding.weatherAnim.setAnimation(viewModel.getWeatherAnimation(bean.realTimeWeather.weatherType))
        binding.weatherAnim.playAnimation()
        binding.weatherAnim.show()
        // The flag is cleared before the click, so one arming produces one click even if another
        // render follows.
        if (pendingAutoClick) {
            pendingAutoClick = false
            binding.voiceButton.performClick()
        }
        binding.hourlyList.layoutManager = LinearLayoutManager(context,
            LinearLayoutManager.HORIZONTAL,
            false)
        val weatherAdapter = Weather24HourAdapterMainWeather()
        weatherAdapter.bindData(bean.forecast24HourWeather.forecast24HourWeathers,
            CityManager.getCurrentCityCode(),
            "",
            "")
        binding.hourlyList.adapter = weatherAdapter
    }

    /**
     * Records a scroll action, commits it, then sends three statistics events. It runs each time
     * the hourly list comes to rest.
     */
    private fun reportPageView() {
        PageActionRecorder.recordScroll()
        PageActionRecorder.commit()
        StatisticsReporter.track(StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""))
        StatisticsReporter.track(StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        StatisticsReporter.track(StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
    }

    /**
     * Listeners for the voice, broadcast and float-window guide buttons.
     */
    private fun initListeners() {
        // the buttons' playing animations are named by blank strings: an animation that can't load leaves the image
        listOf(binding.voiceButtonAnim, binding.broadcastButtonAnim).forEach { it.setFailureListener { } }
        binding.voiceButton.setOnClickListener { onVoiceButtonClick(this, it) }
        binding.broadcastButton.setOnClickListener { onBroadcastClick(this, it) }
        // The guide dialog needs an activity, so a tap while detached does nothing.
        binding.floatGuideButton.onClick {
            activity?.let { act -> FloatWindowGuideDialog(act, StringDecoder.decode("")).show() }
        }
    }

    /**
     * viewModel must exist before lazyFetchData or initView run, because they read this lateinit
     * field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        needInitData = true
        viewModel = VoiceViewModel(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding is assigned before super.onViewCreated, so any work started inside that call
        // already finds it initialised.
        binding = WeatherVoiceHolderSummerweatherBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        // Sends the launch bus event 2000 ms later on a global worker thread.
        ThreadUtils.runInGlobalWorkThreadDelay({
            reportLaunch()
        }, 2000)
    }

    override fun onPause() {
        super.onPause()
        // The player is a shared singleton, so leaving the page stops its playback.
        VoicePlayer.getInstance().stop()
    }

    /**
     * Loads a banner into the container and returns at once if the container is null or the
     * position key is empty. Loading is asynchronous, and showing happens in onAdLoaded.
     */
    private fun loadBannerAd(adContainer: ViewGroup?, adPositionKey: String) {
        if (adContainer == null || TextUtils.isEmpty(adPositionKey)) return

        val adWorkerParams = AdWorkerParams()
        adWorkerParams.setBannerContainer(adContainer)
        // For each ad style, createSummerAdRender picks a custom render, or returns null to fall
        // back to the default.
        adWorkerParams.setCusStyleRenderFactory { adStyle, context, container, nativeAd ->
            createSummerAdRender(adPositionKey, adStyle, context, container, nativeAd)
        }

        val adWorker = AdWorker(activity,
            SceneAdRequest(adPositionKey, SceneAdPath(adPath, "")),
            adWorkerParams)

        adWorker.setAdListener(object : SimpleAdListener() {
            // Clears the container before showing, so a new banner replaces the old one instead of
            // stacking.
            override fun onAdLoaded() {
                binding.adContainer.removeAllViews()
                adWorker.show(activity)
            }

            override fun onAdFailed(errorMsg: String) {}
            override fun onAdClosed() {
                super.onAdClosed()
            }

            override fun onAdShowFailed() {
            }

            override fun onAdClicked() {
            }

            override fun onVideoFinish() {
                super.onVideoFinish()
            }
        })
        adWorker.load()
    }

    /**
     * When the page becomes visible and needInitData is true, initData runs (subject to its
     * debounce) and a statistics event is sent. When it becomes hidden, playback stops.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (needInitData) {
                initData()
                StatisticsReporter.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            }
        } else {
            VoicePlayer.getInstance().stop()
        }
    }

    /**
     * Helpers take the fragment explicitly and reach its private binding, viewModel and flags.
     */
    companion object {
        // Triggers auto play at most once every 2 seconds
        private fun onIndexChanged(fragment: WeatherVoiceFragment5, index: Int?) {
            // Example: events at 0 ms and 500 ms give one click, because the second finds the lock
            // set. An event at 2100 ms clicks again once the delayed task has released the lock.
            if (fragment.isAutoPlayLocked) return
            fragment.isAutoPlayLocked = true
            fragment.binding.autoPlayButton.performClick()
            ThreadUtils.runInGlobalWorkThreadDelay({ fragment.isAutoPlayLocked = false }, 2000)
        }

        /**
         * Does nothing if the activity is gone, destroyed or finishing, or if the page is hidden.
         * Otherwise it tracks an event and, when needInitData is true, arms a voice click for the
         * next render.
         */
        private fun onWeatherLoaded(fragment: WeatherVoiceFragment5) {
            if (fragment.activity == null || fragment.activity!!.isDestroyed || fragment.activity!!.isFinishing || fragment.isPageHidden()) return
            StatisticsReporter.track(StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""))
            if (fragment.needInitData) {
                fragment.pendingAutoClick = true
            }
        }

        /**
         * Handles the voice button: it stops the weather animation, logs statistics and a click,
         * animates the voice button and starts playVoice.
         */
        private fun onVoiceButtonClick(fragment: WeatherVoiceFragment5, view: View) {
            fragment.binding.weatherAnim.cancelAnimation()
            StatisticsReporter.track(StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""))
            StatisticsReporter.track(StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""))
            PageActionRecorder.recordClick()
            PageActionRecorder.commit()
            // The broadcast button goes back to its static image, so only the button being played
            // animates.
            fragment.binding.broadcastButtonAnim.cancelAnimation()
            fragment.binding.broadcastButtonAnim.setImageResource(R.drawable.ic_summer_broadcast)
            fragment.binding.voiceButtonAnim.setAnimation(StringDecoder.decode(""))
            fragment.binding.voiceButtonAnim.playAnimation()
            fragment.binding.voiceButtonAnim.show()
            // Runs when playback ends. If the fragment is no longer added, or is detached, only
            // the player is stopped. Otherwise the returned text is shown and the weather
            // animation is rebound. On success the animation type is also reset to NONE and the
            // voice button returns to its static image.
            val callback: (Boolean, PairBean) -> Unit = { success, bean ->
                if (fragment.isAdded && !fragment.isDetached) {
                    fragment.showSummary(bean.text)
                    if (!success) {
                        fragment.viewModel.bindAnimation(fragment.binding.weatherAnim,
                            fragment.binding.temperatureText, VoiceViewModel.JsonType.SUMMER)
                    } else {
                        fragment.binding.weatherAnim.cancelAnimation()
                        fragment.viewModel.bindAnimation(fragment.binding.weatherAnim,
                            fragment.binding.temperatureText, VoiceViewModel.JsonType.SUMMER)
                        fragment.viewModel.setAnimType(VoiceViewModel.AnimType.NONE)
                        fragment.binding.voiceButtonAnim.cancelAnimation()
                        fragment.binding.voiceButtonAnim.setImageResource(R.drawable.ic_summer_broadcast)
                    }
                } else {
                    VoicePlayer.getInstance().stop()
                }
            }
            fragment.viewModel.playVoice(callback)
        }

        /**
         * Works like onVoiceButtonClick with the two buttons swapped: it animates the broadcast
         * button, resets the voice button, and starts playBroadcast.
         */
        private fun onBroadcastClick(fragment: WeatherVoiceFragment5, view: View) {
            fragment.binding.weatherAnim.cancelAnimation()
            StatisticsReporter.track(StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""))
            StatisticsReporter.track(StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""))
            PageActionRecorder.recordClick()
            PageActionRecorder.commit()
            fragment.binding.voiceButtonAnim.cancelAnimation()
            fragment.binding.voiceButtonAnim.setImageResource(R.drawable.ic_summer_broadcast)
            fragment.binding.broadcastButtonAnim.setAnimation(StringDecoder.decode(""))
            fragment.binding.broadcastButtonAnim.playAnimation()
            fragment.binding.broadcastButtonAnim.show()
            // Works like the voice callback, except that on success the broadcast button returns
            // to its static image.
            val callback: (Boolean, PairBean) -> Unit = { success, bean ->
                if (fragment.isAdded && !fragment.isDetached) {
                    fragment.showSummary(bean.text)
                    if (!success) {
                        fragment.viewModel.bindAnimation(fragment.binding.weatherAnim,
                            fragment.binding.temperatureText, VoiceViewModel.JsonType.SUMMER)
                    } else {
                        fragment.binding.weatherAnim.cancelAnimation()
                        fragment.viewModel.bindAnimation(fragment.binding.weatherAnim,
                            fragment.binding.temperatureText, VoiceViewModel.JsonType.SUMMER)
                        fragment.viewModel.setAnimType(VoiceViewModel.AnimType.NONE)
                        fragment.binding.broadcastButtonAnim.cancelAnimation()
                        fragment.binding.broadcastButtonAnim.setImageResource(R.drawable.ic_summer_broadcast)
                    }
                } else {
                    VoicePlayer.getInstance().stop()
                }
            }
            fragment.viewModel.playBroadcast(callback)
        }

        /**
         * Posts the Int 1 on a message-bus key. It is called from the delayed worker task started
         * in onViewCreated.
         */
        private fun reportLaunch() {
            MessageBus.sendEvent(StringDecoder.decode(""), 1)
        }

        /**
         * Only style 51 with a matching position key gets a SummerNativeAdRender. Every other case
         * returns null. If that case arrives with a null container, the !! throws a
         * NullPointerException.
         */
        private fun createSummerAdRender(
            adPositionKey: String,
            adStyle: Int,
            context: Context,
            container: ViewGroup?,
            nativeAd: NativeAd<*>
        ): INativeAdRender? {
            if (adStyle == 51 && StringDecoder.decode("") == adPositionKey)
                return SummerNativeAdRender(context, container!!)
            return null
        }
    }
}
