/*
 * Hosts WidgetFragment in a shared container layout and closes itself when the fragment invokes
 * onFinish. The fragment is first looked up by its class-name tag. After recreation the existing
 * instance is reused and only gets its callback set again, rather than being added a second time.
 */
package cn.dallanor.widget.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obraren.tools.activity.BaseLoadingActivity
import com.obraren.weather.R
import kotlinx.coroutines.launch
import cn.dallanor.widget.fragment.WidgetFragment

/**
 * @description 页面入口
 */

@Route(path = "/widget/activity/WidgetActivity")
class WidgetActivity : BaseLoadingActivity() {

    companion object {
        const val defaultLabel = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_container)
        ARouter.getInstance().inject(this);
        lifecycleScope.launch {
            //-----------------------------------------------------桌面插件-------------------------------------------------------
            val widgetFragment: WidgetFragment = supportFragmentManager.findFragmentByTag(WidgetFragment::class.java.getName()) as? WidgetFragment ?: WidgetFragment()
            // This is set on every onCreate, including for a fragment the FragmentManager
            // restored, so a finish from the fragment always closes this activity instance.
            widgetFragment.onFinish = {
                finish()
            }
            if (!widgetFragment.isAdded) {
                val tag: String = WidgetFragment::class.java.getName()
                // commitAllowingStateLoss lets the add go through even after state has been saved.
                // The cost is that this transaction may not survive a later restore.
                supportFragmentManager.beginTransaction().add(R.id.fragment_container, widgetFragment, tag).commitAllowingStateLoss()
            }
        }

    }
}
