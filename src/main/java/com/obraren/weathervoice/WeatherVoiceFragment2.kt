/*
 * Shows a voice weather page. The fragment reads the current city from CityManager, passes its
 * code to VoiceViewModel, and lets that model's LiveData drive the temperature text, the weather
 * animation, the spoken text and the day or night background. Setup runs in lazyFetchData, which
 * needs onViewCreated to have run first because each of its steps touches the lateinit binding.
 * Voice and refresh taps register result listeners that switch between two animations and show the
 * returned text, and MessageBus events can fire the voice tap from code. VoicePlayer is stopped
 * when the page pauses, is hidden, or a result arrives after detach.
 */
package com.obraren.weathervoice

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.ImageView

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.xm.ark.base.utils.thread.ThreadUtils
import com.obraren.floatview.dialog.FloatWindowGuideDialog
import com.obraren.floatview.viewmodel.FloatViewModel
import com.obraren.tool.base.ext.onClick
import com.obraren.tool.base.ext.show
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R
import com.obraren.weather.databinding.WeatherVoiceFragment2Binding
import com.obraren.weather.model.bean.PairBean
import com.obraren.weather.viewmodel.VoiceViewModel

import unnamed.AppConstants
import unnamed.CityManager
import unnamed.FontUtils
import unnamed.MessageBus
import unnamed.StatisticsReporter
import unnamed.StringDecoder
import unnamed.PageActionRecorder
import unnamed.VoicePlayer

class WeatherVoiceFragment2 : LayoutBaseFragment() {

    override fun getLayoutId(): Int = R.layout.weather_voice_fragment2

    private lateinit var binding: WeatherVoiceFragment2Binding
    private lateinit var viewModel: VoiceViewModel
    /**
     * Read once at construction, then refreshed from CityManager in both lazyFetchData and
     * initData, so these follow a city change on the next call.
     */
    private var cityName: String = CityManager.getCurrentCityName()
    private var cityCode: String = CityManager.getCurrentCityCode()
    /**
     * Set to true only in onCreate and never cleared in this class, so every check of it after
     * creation passes.
     */
    private var needsInit = false
    /**
     * Guards onIntegerChanged. It is cleared on a worker thread 2000 ms after being set.
     */
    private var isTriggering = false
    /**
     * Time of the last initData run that was not skipped, used for its 100 ms guard.
     */
    private var lastInitTime = 0L
    private var backAction: (() -> Unit)? = null

    /**
     * Set by a MessageBus event in initView and consumed by the next onWeatherChanged, which then
     * clicks the voice button once.
     */
    private var floatGuidePending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        needsInit = true
        viewModel = VoiceViewModel(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is assigned before the superclass call, so any access made through that call
        // finds it already set.
        binding = WeatherVoiceFragment2Binding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        // Runs on a worker thread 2 s after the view exists. It posts the value 1 to the bus key
        // that sendStartEvent uses.
        ThreadUtils.runInGlobalWorkThreadDelay({ sendStartEvent() }, 2000)
    }

    fun initData() {
        // Ignore repeated calls within 100 ms
        if (System.currentTimeMillis() - lastInitTime < 100L) return
        // Example: a run at t=1000 stores 1000. A call at t=1050 returns early (50 < 100), and a
        // call at t=1100 goes ahead because 100 is not below 100.
        lastInitTime = System.currentTimeMillis()
        cityName = CityManager.getCurrentCityName()
        cityCode = CityManager.getCurrentCityCode()
        viewModel.setRegion(cityCode)
        binding.cityText.text = cityName

        // Any Int posted on this key leads to onIntegerChanged, which clicks the voice button.
        MessageBus.observe<Int>(StringDecoder.decode(""), this) {
            onIntegerChanged(it)
        }
    }

    @SensorsDataInstrumented
    private fun onVoiceClick(view: View) {
        StatisticsReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        StatisticsReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        PageActionRecorder.recordClick()
        PageActionRecorder.commit()
        // The tap itself only reports and records the click. Text and animation changes happen
        // when the view model calls back with an error flag and a PairBean.
        viewModel.addVoiceResultListener { isError, pairBean ->
            if (!isAdded || isDetached) {
                VoicePlayer.getInstance().stop()
                return@addVoiceResultListener
            }
            showVoiceText(pairBean.text)
            if (!isError) {
                if (!binding.primaryAnimation.isAnimating) binding.primaryAnimation.playAnimation()
                binding.secondaryAnimation.cancelAnimation()
                viewModel.playWeatherAnimation(binding.weatherAnimation, binding.temperatureText)
            } else {
                binding.primaryAnimation.cancelAnimation()
                // On error the primary animation is stopped and held at 80% of its progress
                // instead of being reset, and the anim type is set to NONE after the weather
                // animation has been started.
                binding.primaryAnimation.setProgress(0.8f)
                viewModel.playWeatherAnimation(binding.weatherAnimation, binding.temperatureText)
                viewModel.setAnimType(VoiceViewModel.AnimType.NONE)
            }
        }
    }

    @SensorsDataInstrumented
    private fun onRefreshClick(view: View) {
        StatisticsReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        StatisticsReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        PageActionRecorder.recordClick()
        PageActionRecorder.commit()
        // Mirrors onVoiceClick with the roles swapped: success plays secondaryAnimation and
        // cancels primaryAnimation, and error freezes secondaryAnimation at 0.8.
        viewModel.addRefreshResultListener { isError, pairBean ->
            if (!isAdded || isDetached) {
                VoicePlayer.getInstance().stop()
                return@addRefreshResultListener
            }
            showVoiceText(pairBean.text)
            if (!isError) {
                if (!binding.secondaryAnimation.isAnimating) binding.secondaryAnimation.playAnimation()
                binding.primaryAnimation.cancelAnimation()
                viewModel.playWeatherAnimation(binding.weatherAnimation, binding.temperatureText)
            } else {
                binding.secondaryAnimation.cancelAnimation()
                binding.secondaryAnimation.setProgress(0.8f)
                viewModel.playWeatherAnimation(binding.weatherAnimation, binding.temperatureText)
                viewModel.setAnimType(VoiceViewModel.AnimType.NONE)
            }
        }
    }

    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        // Does nothing while backAction is null.
        backAction?.invoke()
    }

    override fun lazyFetchData() {
        super.lazyFetchData()
        cityName = CityManager.getCurrentCityName()
        cityCode = CityManager.getCurrentCityCode()
        // Order matters: initView registers the observers and the bus handler before initData sets
        // the region that feeds them, and initListeners then wires the buttons.
        initView()
        initData()
        initListeners()
        showFloatGuide()
        activity?.intent?.let { intent ->
            val bottom = intent.getIntExtra(StringDecoder.decode(""), -1)
            val type = intent.getStringExtra(StringDecoder.decode(""))
            if (bottom > 0 && type != null) {
                StatisticsReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), type)
            } else {
                StatisticsReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            }
        }
    }

    private fun sendStartEvent() {
        MessageBus.sendEvent(StringDecoder.decode(""), 1)
    }

    private fun onIntegerChanged(integer: Int?) {
        // Debounce: at most one triggered click every 2 seconds
        if (isTriggering) return
        isTriggering = true
        // Runs the same path as a user tap on the voice button. For example, two events 500 ms
        // apart produce one click, because the flag is still set.
        binding.voiceButton.performClick()
        ThreadUtils.runInGlobalWorkThreadDelay({ isTriggering = false }, 2000)
    }

    fun initView() {
        FontUtils.applyFont(binding.temperatureText, StringDecoder.decode(""), StringDecoder.decode(""), 2)
        viewModel.weatherLiveData().observe(this) { wPageDataBean ->
            onWeatherChanged(wPageDataBean)
        }
        viewModel.pairLiveData().observe(this) { pairBeanList ->
            onListChanged(pairBeanList)
        }
        viewModel.listLiveData().observe(this) { pairBeanList ->
            onEmptyList(pairBeanList)
        }

        MessageBus.observe(StringDecoder.decode(""), this, object : androidx.lifecycle.Observer<Int> {
            override fun onChanged(t: Int) {
                // The event is ignored when the activity is gone, destroyed or finishing, or when
                // the page is hidden.
                if (activity == null || activity!!.isDestroyed || activity!!.isFinishing || isPageHidden()) return
                StatisticsReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                // Because needsInit stays true, each event that passes the check above queues one
                // voice click for the next weather update.
                if (needsInit) {
                    floatGuidePending = true
                }
            }
        })
    }

    private fun onWeatherChanged(wPageDataBean: WPageDataBean) {
        // The decoded suffix is appended directly to the temperature string from realTimeWeather.
        binding.temperatureText.text = wPageDataBean.realTimeWeather.temperature + StringDecoder.decode("")
        binding.weatherAnimation.setAnimationFromUrl(viewModel.animationUrl(wPageDataBean.realTimeWeather.weatherType))
        binding.weatherAnimation.playAnimation()
        binding.weatherAnimation.show()
        if (floatGuidePending) {
            // The flag is cleared before the click, so one pending request triggers only one click
            // even if more weather updates follow.
            floatGuidePending = false
            binding.voiceButton.performClick()
        }
        updateBackground()
    }

    private fun onEmptyList(pairBeanList: List<PairBean>) {
    }

    private fun onListChanged(pairBeanList: List<PairBean>) {
        // Only lists of three or more entries update the text, and the second entry is the one
        // shown.
        if (pairBeanList.size > 2) {
            setVoiceText(pairBeanList[1].text)
        }
    }

    fun setVoiceText(text: String) {
        val mainText = text.replace(StringDecoder.decode(""), "").trim()
        // subText is split only to count lines and to measure the first line. The span is applied
        // to mainText, which keeps its line breaks.
        val subText = text.replace(StringDecoder.decode(""), "").trim().split("\n")

        // A single line is shown as plain text. Example: a cleaned text of "Sunny\n25°" gives two
        // lines, so characters 0 to 5 ("Sunny") get the decoded color and a 22dp text size.
        if (subText.size == 1) {
            binding.voiceText.text = mainText
        } else if (subText.size > 1) {
            // Highlight the first line with its own color and size
            val spannableMainText = SpannableString(mainText)
            spannableMainText.setSpan(ForegroundColorSpan(Color.parseColor(StringDecoder.decode(""))), 0, subText[0].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableMainText.setSpan(TextAppearanceSpan(null, Typeface.NORMAL, resources.getDimension(R.dimen.base_dp_22).toInt(), null, null), 0, subText[0].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.voiceText.text = spannableMainText
        }
    }

    fun updateBackground() {
        // Any time zone other than NIGHT uses the day drawables for both layouts.
        if (viewModel.getTimeZone() == VoiceViewModel.TimeZone.NIGHT) {
            binding.outerLayout.setBackgroundResource(R.drawable.weather_voice_fragment2_night)
            binding.innerLayout.setBackgroundResource(R.drawable.weather_voice_inner_fragment2_night)
        } else {
            binding.outerLayout.setBackgroundResource(R.drawable.weather_voice_fragment2_day)
            binding.innerLayout.setBackgroundResource(R.drawable.weather_voice_inner_fragment2_day)
        }
    }

    private fun showVoiceText(text: String) {
        setVoiceText(text)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // initData keeps its own 100 ms guard, so this call may be skipped if lazyFetchData
            // has just run it.
            if (needsInit) {
                initData()
                StatisticsReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            }
        } else {
            // Hiding the page stops any speech that is playing, the same as onPause does.
            VoicePlayer.getInstance().stop()
        }
    }

    override fun onPause() {
        super.onPause()
        VoicePlayer.getInstance().stop()
    }

    fun initListeners() {
        binding.voiceButton.setOnClickListener(this::onVoiceClick)
        binding.refreshButton.setOnClickListener(this::onRefreshClick)
        // The back icon is found by id in the fragment view, and the safe calls skip wiring it
        // when the view or icon is absent.
        view?.findViewById<ImageView>(R.id.iv_back)?.setOnClickListener(this::onBackClick)

        // Unlike showFloatGuide, this button opens the guide dialog on every tap with no
        // shown-once check.
        binding.guideButton.onClick {
            activity?.let {
                FloatWindowGuideDialog(it, StringDecoder.decode("")).show()
            }
        }
    }

    fun showFloatGuide() {
        // Shows the guide at most once, and only while float windows are enabled.
        if (!AppConstants.floatEnabled) return
        with(FloatViewModel()) {
            if (isGuideShown()) return
            // The flag is stored before the activity check, so if the activity is null at that
            // moment the guide is marked as shown and will not appear later.
            setGuideShown(true)
            activity?.let {
                FloatWindowGuideDialog(it, StringDecoder.decode("")).show()
            }
        }
    }

    /**
     * Returns the handler that onBackClick runs.
     */
    fun currentBackAction(): (() -> Unit)? = backAction
}
