/*
 * Fetches the tab list as JSON from HostResolver's host plus TAB_PATH on a background thread,
 * parses it into MainTabBean objects and posts it to tabData. buildTabItems turns each bean's
 * route into a page through ARouter and puts a blank Fragment where the route yields no Fragment,
 * so pages and tabs always have the same count and order.
 */
package com.beldavik.template.module.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.wedev.tools.bean.MainTabBean
import org.json.JSONArray
import unnamed.HostResolver
import java.net.URL

/**
 * 主界面ViewModel：从服务端加载底部tab配置
 */
class MainViewModel : ViewModel() {
    val tabData = MutableLiveData<List<MainTabBean>>()

    // 加载tab列表，失败时为空列表
    fun loadTabs() {
        // Once a list has been posted, later calls do nothing, so a recreated activity reuses the
        // first result.
        if (tabData.value != null) {
            return
        }
        Thread {
            val beans = try {
                // Any failure, network or JSON, ends in an empty list, which the observer shows as
                // the error view.
                parseTabs(URL(HostResolver.getHost() + TAB_PATH).readText())
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
            // postValue hands the list to the main thread, where observers run.
            tabData.postValue(beans)
        }.start()
    }

    private fun parseTabs(json: String): List<MainTabBean> {
        val array = JSONArray(json)
        // getInt and getString throw when a key is missing, so one bad entry empties the whole
        // list through the catch above.
        return (0 until array.length()).map {
            val item = array.getJSONObject(it)
            MainTabBean().apply {
                id = item.getInt("id")
                title = item.getString("title")
                route = item.getString("route")
                iconSelected = item.getString("iconSelected")
                iconUnSelect = item.getString("iconUnSelect")
            }
        }
    }

    // 每个tab的页面由其路由创建
    fun buildTabItems(beans: List<MainTabBean>): List<Fragment> =
        beans.map { ARouter.getInstance().build(it.route).navigation() as? Fragment ?: Fragment() }

    companion object {
        const val TAB_PATH = "/main/tabs"
    }
}
