/*
 * Shows a non-cancelable offer dialog that plays a looping video through ExoPlayer and starts a
 * single reward video ad when either button is tapped. The nested RewardAdListener drives the ad
 * lifecycle: a finished load triggers showing, a shown ad schedules a tip view and preloads a
 * follow-up ad, and a close or failure dismisses the dialog. dismiss() releases the player and
 * uses the shared rewarded flag to choose between storing a preference flag and opening
 * GuideSatelliteResultDialog, or sending statistics reports. The companion's showOnce gates the
 * whole flow on an ad switch and a stored flag.
 */
package com.obraren.guide.dialog

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.Util
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.bean.ErrorInfo
import com.xm.ark.base.common.ad.SceneAdRequest
import com.xm.ark.common.CustomDialog
import com.obraren.ad.view.RewardVideoAdTipView2
import com.obraren.weather.R
import com.obraren.weather.databinding.GuideNewWealDialogBinding

import unnamed.AdSwitch
import unnamed.AnalyticsListenerImpl
import unnamed.EventTracker
import unnamed.PlayerListenerImpl
import unnamed.PreferenceUtils
import unnamed.SceneAdListener
import unnamed.SimpleAdListener
import unnamed.StatisticsReporter
import unnamed.StatusBarHelper
import unnamed.StringUtil
import unnamed.TipRunnable
import unnamed.setOnClick

/**
 * @Description 卫星地图新人福利
 */
class GuideSatelliteDialog(context: Context) : CustomDialog(context, R.layout.guide_new_weal_dialog) {

    private lateinit var binding: GuideNewWealDialogBinding
    /**
     * Set true by accept and false by refuse or by any ad failure; dismiss() reads it to choose
     * between opening the result dialog and reporting statistics.
     */
    private var rewarded: Boolean = false
    /**
     * Guard so repeated button taps start at most one ad load.
     */
    private var videoStarted: Boolean = false
    /**
     * Cancelled on each button tap and in dismiss(), so progress updates stop once the ad flow
     * begins or the dialog closes.
     */
    private var progressAnimator: ValueAnimator? = null

    private var player: SimpleExoPlayer? = null
    private var mediaSource: MediaSource? = null
    private var dataSourceFactory: DefaultDataSourceFactory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // With cancel disabled, the ad listener's calls to dismiss() are how this flow closes the
        // dialog.
        setCancelable(false)

        binding = GuideNewWealDialogBinding.bind(mView)

        binding.tvDes.text = Html.fromHtml(
            context.resources.getString(R.string.text_guide_satellite_des)
        )
        // Accept sets rewarded before the ad starts, so a normal ad close leads to the result
        // dialog.
        binding.tvAccept.setOnClick {
            rewarded = true
            progressAnimator?.cancel()
            showRewardAdOnce()
            EventTracker.track(
                StringUtil.text(""),
                StringUtil.text(""),
                StringUtil.text(""),
                StringUtil.text(""),
                StringUtil.text(""),
                StringUtil.text(""),
                StringUtil.text(""),
            )
        }
        // Refuse also starts the reward ad; only the rewarded flag differs, and that flag decides
        // what dismiss() does afterward.
        binding.tvRefuse.setOnClick {
            progressAnimator?.cancel()
            rewarded = false
            showRewardAdOnce()
            EventTracker.track(
                StringUtil.text(""),
                StringUtil.text(""),
                StringUtil.text(""),
                StringUtil.text(""),
                StringUtil.text(""),
                StringUtil.text(""),
                StringUtil.text(""),
            )
        }

        //初始化 player
        dataSourceFactory = DefaultDataSourceFactory(
            Utils.getApp(),
            Util.getUserAgent(activity, StringUtil.text(""))
        )
        // Releases any earlier player before building a new one, so two players are not kept alive
        // at once.
        if (player != null) {
            player?.stop()
            player?.release()
            player = null
        }
        // EXTENSION_RENDERER_MODE_PREFER makes ExoPlayer pick extension renderers over platform
        // decoders when both are available.
        val renderersFactory = DefaultRenderersFactory(activity)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)

        player = SimpleExoPlayer.Builder(activity, renderersFactory).build()

        val uri = Uri.parse(StringUtil.text(""))
        // dataSourceFactory is assigned just above, so the non-null assertion holds here; the DRM
        // provider always returns DRM_UNSUPPORTED.
        mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory!!, DefaultExtractorsFactory())
            .setDrmSessionManagerProvider { DrmSessionManager.DRM_UNSUPPORTED }
            .setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy())
            .setContinueLoadingCheckIntervalBytes(ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES)
            .createMediaSource(MediaItem.fromUri(uri))

        binding.playerView.visibility = View.VISIBLE
        binding.playerView.player = player
        // REPEAT_MODE_ALL loops the clip, and with the controller hidden and playWhenReady set it
        // plays as an untouchable background loop once prepared.
        player?.repeatMode = Player.REPEAT_MODE_ALL
        binding.playerView.useController = false
        player?.playWhenReady = true
        player?.addAnalyticsListener(AnalyticsListenerImpl(this))
        player?.addListener(PlayerListenerImpl(this))
        // prepare comes after both listeners are attached, so they receive the first state
        // changes.
        player?.prepare(mediaSource!!)

        EventTracker.track(
            StringUtil.text(""),
            StringUtil.text(""),
            StringUtil.text(""),
        )
    }

    // Applies an animated progress value to the bar and the percentage label
    fun onProgressUpdate(animator: ValueAnimator) {
        // The cast requires an animator built with int values; a float animator would throw
        // ClassCastException here.
        val progress = animator.animatedValue as Int
        binding.progress.progress = progress
        // Example: an animated value of 40 sets the bar to 40 and the label to the StringUtil text
        // followed by 40 and a percent sign.
        binding.tvProgress.text = StringUtil.text("") + progress + "%"
    }

    /**
     * Reached from the ad listener on close or failure; the animator is cancelled and the player
     * released before the base dismiss so playback stops first.
     */
    override fun dismiss() {
        progressAnimator?.cancel()
        player?.release()
        super.dismiss()
        // The result dialog is built from the same activity the dialog was created in.
        if (rewarded) {
            PreferenceUtils.setFlag(StringUtil.text(""), true)
            GuideSatelliteResultDialog(activity).show()
        }else {
            StatisticsReporter.report(StringUtil.text(""), "")
            StatisticsReporter.report(StringUtil.text(""), "")
        }
    }


    /**
     * videoStarted is set before the load begins, so a second tap while the ad is loading returns
     * here.
     */
    private fun showRewardAdOnce() {
        if (videoStarted) {
            return
        }
        videoStarted = true
        showRewardVideo()
    }

    private fun showRewardVideo() {
        if (!AdSwitch.isEnabled()) {
            return
        }
        // The tip view and AdWorker use the current top activity, since the ad must be shown from
        // an activity rather than the dialog's context.
        val adView = RewardVideoAdTipView2(ActivityUtils.getTopActivity(), null)
        val topActivity = ActivityUtils.getTopActivity()
        StatusBarHelper.setup(topActivity)
        val sceneId = StringUtil.text("")
        val adWorker = AdWorker(topActivity, SceneAdRequest(sceneId), null, null)
        adWorker.setAdListener(
            RewardAdListener(
                adWorker = adWorker,
                activity = topActivity,
                sceneId = sceneId,
                dialog = this,
                view = adView
            )

        )
        // Loading is asynchronous; RewardAdListener.onAdLoaded shows the ad once it is ready.
        adWorker.load()
    }

    /**
     * Holds the worker, activity and dialog so each callback can act on them; the dialog reference
     * lets failure paths clear rewarded before dismissing.
     */
    class RewardAdListener(
        private val adWorker: AdWorker,
        private val activity: Activity,
        private val sceneId: String,
        private val dialog: GuideSatelliteDialog,
        private val view: RewardVideoAdTipView2,
    ) : SimpleAdListener() {
        override fun onAdLoaded() {
            super.onAdLoaded()
            adWorker.show(activity)
        }

        /**
         * Resets the status bar, shows the tip view after 300 ms on the UI thread through
         * TipRunnable, and if the ad switch is still on, preloads another scene's ad with its own
         * listener.
         */
        override fun onAdShowed() {
            super.onAdShowed()
            StatusBarHelper.reset()
            ThreadUtils.runOnUiThreadDelayed(TipRunnable(view, dialog), 300)
            if (AdSwitch.isEnabled()) {
                val topActivity = ActivityUtils.getTopActivity()
                val nextSceneId = StringUtil.text("")
                val nextWorker = AdWorker(topActivity, SceneAdRequest(nextSceneId), null, null)
                nextWorker.setAdListener(SceneAdListener(nextWorker, topActivity, nextSceneId))
                nextWorker.load()
            }
        }

        /**
         * A show failure shows a long toast and clears rewarded, so dismiss() sends statistics
         * instead of opening the result dialog.
         */
        override fun onAdShowFailed(errorInfo: ErrorInfo?) {
            super.onAdShowFailed(errorInfo)
            StringUtil.text("")
            StringUtil.text("")
            StringUtil.text("")
            JSON.toJSONString(errorInfo)
            ToastUtils.showLong(StringUtil.text(""))
            StatusBarHelper.reset()
            dialog.rewarded=false
            dialog.dismiss()
        }

        /**
         * A normal close hides the tip view and dismisses, keeping whatever rewarded value the
         * tapped button set.
         */
        override fun onAdClosed() {
            super.onAdClosed()
            view.hide()
            dialog.dismiss()
        }


        /**
         * A load failure ends the same way as a show failure: toast, status bar reset, rewarded
         * cleared, dialog dismissed.
         */
        override fun onAdFailed(msg: String?) {
            super.onAdFailed(msg)
            StringUtil.text("")
            StringUtil.text("")
            StringUtil.text("")
            ToastUtils.showLong(StringUtil.text(""))
            StatusBarHelper.reset()
            dialog.rewarded=false
            dialog.dismiss()
        }
    }

    companion object {
        init {
            StringUtil.text("")
        }

        /**
         * Synchronized on the companion, so two concurrent calls cannot both read the unset flag
         * and open two dialogs.
         */
        @Synchronized
        fun showOnce(context: Context): Boolean {
            //广告配置未开启时不弹窗
            if (!AdSwitch.isEnabled()) {
                return false
            }
            val dialogAnswer = PreferenceUtils.getFlag(StringUtil.text(""), false)
            //答过了，就不再执行了
            if (dialogAnswer) {
                return false
            }
            // The flag is written before show, so the dialog is not offered again even if it
            // closes without an answer; true is returned only when it was shown.
            PreferenceUtils.setFlag(StringUtil.text(""), true)
            GuideSatelliteDialog(context).show()
            return true
        }
    }
}
