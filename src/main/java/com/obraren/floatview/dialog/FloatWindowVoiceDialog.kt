/*
 * Shows a centered dialog that cannot be closed by touching outside it. The dialog reads a weather
 * summary for the current city aloud and offers to start a voice flow or open float-view settings.
 * onCreate binds the views in initView, then initData observes voice data and requests the city;
 * each emission shows a caption and speaks it, and the player callbacks drive the lottie
 * animation. Confirm and the content area open a fixed series of routes and report true, and close
 * reports false. Both paths then dismiss, which records the time, starts the foreground service,
 * stops playback and calls dismissCallback.
 */
package com.obraren.floatview.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.xm.ark.common.CustomDialog
import com.obraren.floatview.FloatViewSettingActivity
import com.obraren.floatview.service.ForegroundService
import com.obraren.floatview.viewmodel.FloatViewModel
import com.obraren.tool.base.ext.onClick
import com.obraren.weather.R
import com.obraren.weather.databinding.DialogFloatViewPlayingBinding
import com.obraren.weather.viewmodel.VoiceViewModel
import unnamed.CityManager
import unnamed.LifecycleOwnerUtil
import unnamed.StatisticsReporter
import unnamed.StringDecoder
import unnamed.VoicePlayer

/**
 * The close button passes false to resultCallback and startVoiceFlow passes true. On both paths
 * the callback runs before dismiss, so it comes ahead of dismissCallback.
 */
class FloatWindowVoiceDialog(
        val activity: AppCompatActivity,
        val resultCallback: (Boolean) -> Unit,
        private val dismissCallback: () -> Unit
) : CustomDialog(activity, R.layout.dialog_float_view_playing) {
    /**
     * Stays null until initView binds mView, so every view access uses safe calls and is skipped
     * before that.
     */
    private var binding: DialogFloatViewPlayingBinding? = null

    /**
     * Only dismiss uses this, to store the time the dialog closed.
     */
    private val floatViewModel = FloatViewModel()

    /**
     * Each click handler reports a statistics event first and then acts; the content area and the
     * confirm button both lead to startVoiceFlow.
     */
    fun initView() {
        StatisticsReporter.report(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        binding = DialogFloatViewPlayingBinding.bind(mView)
        binding?.tvClose?.onClick {
            StatisticsReporter.report(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )

            resultCallback(false)
            dismiss()
        }

        binding?.clContent?.onClick {
            StatisticsReporter.report(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )

            startVoiceFlow()
        }
        binding?.tvConfirm?.onClick {
            StatisticsReporter.report(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )

            startVoiceFlow()
        }

        // the setting entry is bound even when the binding is missing; the extension accepts a null view
        binding?.settingView.onClick {
            StatisticsReporter.report(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )

            // Opening settings leaves the dialog open, unlike the close, content and confirm
            // handlers.
            FloatViewSettingActivity.startActivity(
                activity,
                StringDecoder.decode("")
            )
        }
    }

    /**
     * Every path in this class that closes the dialog goes through here, so playback started in
     * initData is stopped once here rather than in each handler.
     */
    override fun dismiss() {
        super.dismiss()
        floatViewModel.saveDismissTime(System.currentTimeMillis())

        ForegroundService.start(activity)

        VoicePlayer.getInstance().stop()
        dismissCallback()
    }

    fun showText(text: String) {
        binding?.tvContent?.text = text
    }

    /**
     * Opens each listed route in the listed order, seven in all, then reports true and dismisses,
     * so all routes are launched before the dialog closes.
     */
    fun startVoiceFlow() {
        listOf(
            265,
            234,
            285,
            256,
            327,
            304,
            372
        ).forEach {
            openRoute(it)
        }

        resultCallback(true)
        dismiss()
    }

    /**
     * Builds one ARouter navigation that carries routeType as an int extra plus one fixed string
     * extra, and launches it at once.
     */
    fun openRoute(routeType: Int) {
        ARouter.getInstance()
            .build(StringDecoder.decode(""))
            .withInt(StringDecoder.decode(""), routeType)
            .withString(StringDecoder.decode(""), StringDecoder.decode(""))
            .navigation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null assertion relies on the window existing once super.onCreate has run.
        val window = window!!
        window.setGravity(Gravity.CENTER)
        window.attributes = window.attributes
        setCanceledOnTouchOutside(false)

        // initView must come first because initData's observer writes through binding; with
        // binding still null, the caption and animation updates would be silently skipped.
        initView()
        initData()
    }

    fun initData() {
        // Without a lifecycle owner, nothing is observed or requested, and the dialog shows no
        // caption and plays no speech.
        val owner = LifecycleOwnerUtil.getLifecycleOwner(activity) ?: return
        val viewModel = VoiceViewModel(owner)
        // Each emission rebuilds the caption, replaces the player listener and speaks again, so
        // several emissions mean several spoken summaries.
        viewModel.getVoiceLiveData()
            .observe(owner) { animationList ->
                var paragraph = ""
                if (null != animationList) {
                    for (pair in animationList) {
                        // Only texts whose anim is one of these six types are joined, with no
                        // separator. For example, pairs with texts a and b where only a has a
                        // listed type give the paragraph a.
                        if (pair.anim in arrayOf(
                                VoiceViewModel.AnimType.REALTIME_WEATHER,
                                VoiceViewModel.AnimType.TEMPERATURE,
                                VoiceViewModel.AnimType.DAY_NIGHT_WEATHER,
                                VoiceViewModel.AnimType.RAIN,
                                VoiceViewModel.AnimType.DIURNAL_TEMPERATURE,
                                VoiceViewModel.AnimType.NONE
                            )
                        ) {
                            paragraph += pair.text
                        }
                    }
                }
                // The district name goes before a full-width comma; if the city is null, the
                // string template writes the text null in its place.
                val cityInfo = CityManager.getCurrentCity()
                val caption = "${cityInfo?.district_cn}，${
                    paragraph.replace("\n", "")
                        .replace(" ", "")
                        .replace(StringDecoder.decode(""), "")
                        .replace(StringDecoder.decode(""), "")
                        .replace(StringDecoder.decode(""), "")
                }"

                caption.replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(" ", "").let { displayText ->
                        // drop a trailing full-width comma
                        val realResult = if (displayText.last() == '，') {
                            // For example, "district，summary，" becomes "district，summary", and a
                            // caption without a trailing comma passes through unchanged.
                            displayText.substring(0, displayText.length - 1)
                        } else {
                            displayText
                        }
                        showText(realResult.trim())
                        VoicePlayer.getInstance().setListener(
                            StringDecoder.decode(
                                ""
                            ), object : VoicePlayer.PlayListener {
                                // Completion and stop both cancel the animation but leave it at
                                // slightly different frames: 0.4 after completion and 0.45 after a
                                // stop.
                                override fun onComplete() {
                                    binding?.lottieVoice?.progress = 0.4f
                                    binding?.lottieVoice?.cancelAnimation()
                                }

                                override fun onStart() {
                                    binding?.lottieVoice?.playAnimation()
                                }

                                override fun onStop() {
                                    binding?.lottieVoice?.progress = 0.45f
                                    binding?.lottieVoice?.cancelAnimation()
                                }
                            }
                        )
                        // The same trimmed text that is shown is spoken, so the caption and the
                        // speech match.
                        VoicePlayer.getInstance().speak(StringDecoder.decode(""), realResult.trim())
                    }
            }
        // The callback saves the returned city and then asks the view model to load voice data for
        // its cityCode.
        CityManager.requestCity(activity, null) { cityInfo ->
            CityManager.saveCity(cityInfo)
            viewModel.loadVoice(cityInfo.cityCode)
        }
    }
}
