/*
 * Shows a news feed that is loaded through ContentSdk. newInstance stores the channel id, the
 * ls-show flag and the title-bar flag, and initData reads them. initData shows a Lottie loading
 * view, builds InfoParams with an InfoLoadListener, reports events and starts preloadInfo. On
 * success the listener places the SDK fragment for the first returned channel into
 * fragment_container and hides the animation after 1500 ms. On error it hides the animation at
 * once and shows a toast.
 */
package com.oppo.news.fragment

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.LogUtils
import com.oppo.news.R
import com.xm.ark.adcore.base.views.base.BaseFragment
import com.xm.ark.content.ContentSdk
import com.xm.ark.content.base.info.InfoListener
import com.xm.ark.content.base.info.InfoLoader
import com.xm.ark.content.base.info.InfoParams
import com.xm.ark.content.base.info.InfoTextSize
import unnamed.DelayedTasks
import unnamed.ServiceProvider
import unnamed.StringDecoder

class BaiduNewsContentFragment : BaseFragment() {

    private var channelId: String? = null
    /**
     * Also decides whether initData and both listener callbacks send their extra report event.
     */
    private var lsShowEnabled: Boolean = false
    /**
     * 是否显示标题栏view
     */
    private var showTitleBar = true

    /**
     * Stays null until initData runs, and while it is null the show and hide helpers do nothing.
     */
    private var lottieView : LottieAnimationView? = null

    @SuppressLint("RestrictedApi")
    private fun hideLottie(){
        lottieView?.visibility = View.GONE
    }

    @SuppressLint("RestrictedApi")
    private fun showLottie(){
        lottieView?.visibility = View.VISIBLE
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_baidu_container
    }

    @SuppressLint("CheckResult", "RestrictedApi")
    override fun initData() {
        // This lookup must come before showLottie, or the first show has no effect; the view!! on
        // the next line throws if the fragment's view does not exist yet.
        lottieView = findViewById(R.id.lottie_fan2) as LottieAnimationView?
        view!!.findViewById<View>(R.id.view_bg_title).visibility = if (showTitleBar) View.VISIBLE else View.GONE

        showLottie()

        LogUtils.e(StringDecoder.toDecrypt(""), StringDecoder.toDecrypt(""))
        // When the fragment has no activity, nothing is loaded and the loading animation stays
        // visible.
        activity?.let{activity->

            val infoParams = InfoParams.newBuilder(channelId)
                .pageSize(10) //单页内容数
                .requestTimeout(10000) //请求超时
                .lsShowEnable(lsShowEnabled) //是否展示列表页的落屏
                .darkMode(false)   //是否暗黑模式
                .textSize(InfoTextSize.NORMAL)//字体大小
                .listener(InfoLoadListener(activity, this))
                .build()

            ServiceProvider.getInstance().getWeatherService()?.reportEvent(StringDecoder.toDecrypt(""),StringDecoder.toDecrypt(""),StringDecoder.toDecrypt(""))
            if (lsShowEnabled) {
                ServiceProvider.getInstance().getWeatherService()?.reportEvent(StringDecoder.toDecrypt(""),StringDecoder.toDecrypt(""),StringDecoder.toDecrypt(""))
            }

            ContentSdk.api().preloadInfo(activity, infoParams)
        }
    }

    override fun initView() {

    }



    companion object {
        @JvmStatic
        fun newInstance(channelId:String?,
                        lsShowEnabled: Boolean,
                        showTitleBar:Boolean): BaiduNewsContentFragment {
            // The fields are set before the instance is returned, so they are in place when
            // initData reads them.
            return BaiduNewsContentFragment().apply {
                setChannelId(channelId)
                setLsShowEnabled(lsShowEnabled)
                setShowTitleBar(showTitleBar)
                afterCreate()
            }
        }

    }

    private fun afterCreate(){

    }

    private fun setShowTitleBar(titleBar: Boolean) {
        this.showTitleBar = titleBar
    }

    /**
     * 设置渠道id
     */
    private fun setChannelId(channelId: String?){
        this.channelId = channelId
    }

    /**
     * 设置是否需要信息流落屏
     */
    private fun setLsShowEnabled(lsShowEnabled: Boolean){
        this.lsShowEnabled = lsShowEnabled
    }

    /**
     * This class is nested, not inner, so it holds explicit references to the activity and
     * fragment. It can still call the fragment's private hideLottie and isLsShowEnabled.
     */
    class InfoLoadListener(private val activity: FragmentActivity,
                           private val fragment: BaiduNewsContentFragment) :
        InfoListener {

        override fun onLoaded(infoLoader: InfoLoader, channels: List<String>?) {
            // Returns early when the host is closing or the view is gone, because the transaction
            // and findViewById below need a live view.
            if (activity.isDestroyed || activity.isFinishing || fragment.view == null) return
            // Only the first channel is used. A null or empty list, or a null result from
            // loadFragment, ends here and leaves the animation showing.
            var channelFragment = infoLoader.loadFragment(channels?.getOrNull(0))?:return
            // commitAllowingStateLoss lets the replace run even after state has been saved, though
            // the change may then be lost on restore.
            fragment.childFragmentManager.beginTransaction().replace(
                R.id.fragment_container,
                channelFragment
            ).commitAllowingStateLoss()
            fragment.view!!.findViewById<FrameLayout>(R.id.fragment_container).visibility =
                View.VISIBLE
            LogUtils.e(StringDecoder.toDecrypt(""), StringDecoder.toDecrypt(""))

            if (fragment.isLsShowEnabled()) {
                ServiceProvider.getInstance().getWeatherService()?.reportEvent(StringDecoder.toDecrypt(""),StringDecoder.toDecrypt(""),StringDecoder.toDecrypt(""))
                ServiceProvider.getInstance().getWeatherService()?.reportEvent(StringDecoder.toDecrypt(""),StringDecoder.toDecrypt(""),StringDecoder.toDecrypt(""))
            }
            // hide the loading animation only while the activity is still alive
            DelayedTasks.runDelayed({
                if (!activity.isDestroyed && !activity.isFinishing) {
                    fragment.hideLottie()
                }
            }, 1500)

        }

        override fun onLoadedError(message: String?) {
            // Unlike onLoaded, the animation is hidden here at once and without checking whether
            // the activity is alive.
            fragment.hideLottie()
            Toast.makeText(activity, StringDecoder.toDecrypt(""), Toast.LENGTH_SHORT).show()
            LogUtils.e(StringDecoder.toDecrypt(""), StringDecoder.toDecrypt("") + message)

            ServiceProvider.getInstance().getWeatherService()?.reportEvent(StringDecoder.toDecrypt(""),StringDecoder.toDecrypt(""),StringDecoder.toDecrypt(""))

            if (fragment.isLsShowEnabled()) ServiceProvider.getInstance().getWeatherService()?.reportEvent(StringDecoder.toDecrypt(""),StringDecoder.toDecrypt(""),StringDecoder.toDecrypt(""))

        }
    }

    private fun isLsShowEnabled():Boolean{
        return this@BaiduNewsContentFragment.lsShowEnabled
    }
}
