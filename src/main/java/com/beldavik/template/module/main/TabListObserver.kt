/*
 * Turns a loaded tab list into the main screen. An empty list only shows the error view. Otherwise
 * the list is stored on the activity, one fragment per bean is built, and the adapter gets them
 * before the tab bar creates one tab per page. Each tab then gets a custom view styled as selected
 * (index 0) or unselected. The TabSelectedListener is added only after that styling, so the
 * first-tab selection made while tabs were added never reaches it. Last, ids that pass the
 * voice-plan check are queued in pendingIds and selected through MainActivity.processTab.
 */
package com.beldavik.template.module.main

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.beldavik.template.R
import com.beldavik.template.module.main.adapter.MainSectionsPagerAdapter
import com.beldavik.template.module.main.view.MainTabView
import com.beldavik.template.module.main.view.NoSlideViewPager
import com.wedev.tools.bean.MainTabBean
import com.lanbefen.weather.viewmodel.VoicePlanModel
import java.util.Calendar
import unnamed.DeviceInfo
import unnamed.FlagConfig
import unnamed.ImageLoader
import unnamed.ImageSize
import unnamed.StringHelper
import unnamed.TabClickListener
import unnamed.TabSelectedListener
import unnamed.UserState

/**
 * 主界面数据初始化观察者（核心逻辑）
 */
class TabListObserver internal constructor(
    private val activity: MainActivity, private val viewModel: MainViewModel
) : (List<MainTabBean>) -> Unit {
    /**
     * LiveData calls this on the main thread each time tabData gets a value, including again after
     * the activity is recreated.
     */
    override fun invoke(mainBeans: List<MainTabBean>) {
        // loadTabs posts an empty list when fetching or parsing failed, or when the server sent no
        // tabs.
        if (mainBeans.isEmpty()) {
            activity.findViewById<View>(R.id.error_view).visibility = View.VISIBLE
            // Hidden in both branches, so loading ends whatever the result.
            activity.loadingLayout?.visibility = View.GONE
        } else {
            // processTab and PageChangeListener look up positions in this list, so it must be set
            // before any tab is selected below.
            activity.tabList = mainBeans
            activity.findViewById<View>(R.id.error_view).visibility = View.GONE
            activity.loadingLayout?.visibility = View.GONE
            val mainTabView = activity.findViewById<MainTabView>(R.id.tab_view)
            if (mainBeans.isNotEmpty()) {
                val context = mainTabView.context
                val applicationContext = context.applicationContext
                for (bean in mainBeans) {
                    if (bean != null) {
                        ImageLoader.with(applicationContext)
                            .asDrawable()
                            .load(bean.iconUnSelect)
                            .overrideSize(ImageSize.DEFAULT)
                        ImageLoader.with(applicationContext)
                            .asDrawable()
                            .load(bean.iconSelected)
                            .overrideSize(ImageSize.DEFAULT)
                    }
                }
            }
            // One fragment per bean in the same order, so page i and tab i describe the same bean.
            activity.tabItems = viewModel.buildTabItems(mainBeans)
            activity.pagerAdapter = MainSectionsPagerAdapter(
                activity.supportFragmentManager
            )
            if (activity.pagerAdapter != null) {
                activity.pagerAdapter!!.registerDataSetObserver(AdapterObserver())
            }
            // Page changes select the matching tab; the listener gets the same bean list to bound
            // positions.
            activity.findViewById<NoSlideViewPager>(R.id.view_pager).addOnPageChangeListener(
                PageChangeListener(activity, mainBeans)
            )
            // 初始化viewPager
            val items = activity.tabItems
            if (items != null) {
                if (activity.pagerAdapter != null) {
                    // Items must be in place before setFragmentAdapter, which creates one tab per
                    // adapter count; with no items, getTabAt below returns null for every index.
                    activity.pagerAdapter!!.items = items
                }
                activity.findViewById<MainTabView>(R.id.tab_view)
                    .setFragmentAdapter(activity.pagerAdapter)
                activity.findViewById<NoSlideViewPager>(R.id.view_pager)
                    .adapter = activity.pagerAdapter
                // Keeps every page attached (five tabs keep four off-screen pages), so switching
                // tabs doesn't destroy and rebuild fragment views.
                activity.findViewById<NoSlideViewPager>(R.id.view_pager)
                    .offscreenPageLimit = items.size
                if (activity.pagerAdapter != null) {
                    // Makes the pager read the new count after items changed.
                    activity.pagerAdapter!!.notifyDataSetChanged()
                }
                val homeTabView = activity.findViewById<MainTabView>(R.id.tab_view)
                homeTabView.tabBeans = mainBeans
                // Beans and tabs are paired by index; a missing tab skips that bean's styling.
                for (i in mainBeans.indices) {
                    val bean = mainBeans[i]
                    val tab = homeTabView.getTabAt(i)
                    if (tab != null) {
                        // 设置Tag
                        tab.setTag(bean)
                        // 判断是否是中间有圆形tab
                        if (bean.title == StringHelper.text("")) {
                            // isCenterTab is one flag on the view, rewritten for every tab. It
                            // decides this tab's layout, and after the loop it holds the value
                            // from the last styled tab.
                            if (DeviceInfo.isSupported() && UserState.currentType() == StringHelper.text("")) {
                                homeTabView.isCenterTab = false
                            } else {
                                homeTabView.isCenterTab = true
                                // Marks only this bean, and the mark stays set for the layout
                                // choice and clipping below.
                                bean.setCenter(true)
                            }
                        } else {
                            homeTabView.isCenterTab = false
                        }
                        // 根据是否居中选择tab布局
                        val tabLayoutRes = when {
                            // isCenterTab is tested first, so a bean marked center gets the second
                            // layout only when the view flag is false.
                            homeTabView.isCenterTab -> com.elderlyandroid.server.rain.R.layout.fj0i
                            bean.isCenter -> com.elderlyandroid.server.rain.R.layout.fjo2
                            else -> com.elderlyandroid.server.rain.R.layout.fjqj
                        }
                        // Inflates the chosen layout as the tab's custom view; the lookups below
                        // find only ids present in that layout.
                        tab.setCustomView(tabLayoutRes)
                        val customView = tab.customView
                        if (customView != null) {
                            val center = bean.isCenter
                            if (homeTabView.isCenterTab || center) {
                                // Turning off clipping on the custom view's parent and
                                // grandparent, the tab bar and its parent lets this tab's content
                                // draw outside their bounds. A parent that is missing or not a
                                // ViewGroup makes the cast throw; that is logged and the rest of
                                // the tab setup continues.
                                try {
                                    val parent1 = customView.parent as ViewGroup
                                    parent1.clipChildren = false
                                    val parent2 = parent1.parent as ViewGroup
                                    parent2.clipChildren = false
                                    homeTabView.clipChildren = false
                                    val parent3 = homeTabView.parent as ViewGroup
                                    parent3.clipChildren = false
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // Icon图标
                            val tabIcon = customView.findViewById<ImageView>(com.elderlyandroid.server.rain.R.id.tab_icon)
                            // Tab文本
                            val tabName = customView.findViewById<TextView>(com.elderlyandroid.server.rain.R.id.tab_name)
                            // 只有在“日历”tab中，才有选中效果和未选中效果
                            val tvCalendarDateSelected =
                                customView.findViewById<TextView>(com.elderlyandroid.server.rain.R.id.tv_calendar_date_selected)
                            val tvCalendarDateUnselected =
                                customView.findViewById<TextView>(com.elderlyandroid.server.rain.R.id.tv_calendar_date_unselected)
                            // Only layouts with both date views get them; both show today's day of
                            // month, and the selected or unselected styling below decides which
                            // one is visible.
                            if (tvCalendarDateSelected != null && tvCalendarDateUnselected != null) {
                                // 日历
                                tvCalendarDateSelected.text = Calendar.getInstance()[Calendar.DAY_OF_MONTH].toString()
                                tvCalendarDateUnselected.text = Calendar.getInstance()[Calendar.DAY_OF_MONTH].toString()
                            }

                            // Without an icon and a name view, the tab keeps its inflated layout
                            // and gets no state styling.
                            if (tabIcon != null && tabName != null) {
                                // 当前类型属于以下任一类型时不使用日历逻辑
                                val shouldUseCalendarLogic =
                                    !(UserState.currentType() == StringHelper.text("")
                                        || UserState.currentType() == StringHelper.text("")
                                        || UserState.currentType() == StringHelper.text("")
                                        || UserState.currentType() == StringHelper.text("")
                                        || UserState.currentType() == StringHelper.text("")
                                        || UserState.currentType() == StringHelper.text("")
                                        || UserState.currentType() == StringHelper.text("")
                                        || UserState.currentType() == StringHelper.text("")
                                        || UserState.currentType() == StringHelper.text("")
                                        || UserState.currentType() == StringHelper.text("")
                                        || UserState.currentType() == StringHelper.text("")
                                        || UserState.currentType() == StringHelper.text("")
                                        || UserState.currentType() == StringHelper.text("")
                                        || UserState.currentType() == StringHelper.text("")
                                        || UserState.currentType() == StringHelper.text("")
                                        || UserState.currentType() == StringHelper.text(""))
                                val context = homeTabView.context
                                val applicationContext = context.applicationContext
                                bean.id
                                // 手动设置选中状态
                                if (i == 0) {
                                    // Index 0 is styled as selected because the pager starts on
                                    // page 0; the activity title and selectedId follow that tab.
                                    if (context is Activity) {
                                        context.title = bean.title
                                    }
                                    homeTabView.selectedId = bean.id
                                    // The calendar branch needs both the matching title and
                                    // shouldUseCalendarLogic; it toggles date views instead of
                                    // loading an icon URL.
                                    if (StringHelper.text("") == bean.title && shouldUseCalendarLogic) {
                                        homeTabView.setCalendarSelected(
                                            applicationContext,
                                            tabIcon,
                                            tvCalendarDateSelected,
                                            tvCalendarDateUnselected
                                        )
                                    } else {
                                        homeTabView.setTabIcon(applicationContext, tabIcon, bean.iconSelected)
                                    }
                                    tabName.setTextColor(homeTabView.selectedColor)
                                }
                                // 设置未选中状态
                                if (i != 0) {
                                    // Every other tab starts unselected, with its unselected icon
                                    // and color.
                                    if (StringHelper.text("") == bean.title && shouldUseCalendarLogic) {
                                        homeTabView.setCalendarUnselected(
                                            applicationContext,
                                            tabIcon,
                                            tvCalendarDateSelected,
                                            tvCalendarDateUnselected
                                        )
                                    } else {
                                        homeTabView.setTabIcon(applicationContext, tabIcon, bean.iconUnSelect)
                                    }
                                    tabName.setTextColor(homeTabView.unselectedColor)
                                }

                                // Tab文本
                                tabName.text = bean.title
                            }
                            // 特定标题的tab设置点击监听
                            if (bean.title == StringHelper.text("")) {
                                // Only a tab with the matching title gets this click listener on
                                // its custom view.
                                customView.setOnClickListener(TabClickListener(homeTabView))
                            }
                        }
                    }
                }
                // 监听事件
                homeTabView.addOnTabSelectedListener(TabSelectedListener(homeTabView))
            }
        }

        // 满足条件的tab id加入挂起列表
        val voicePlanModel = VoicePlanModel(activity)
        // Runs for an empty list too, where it adds nothing; only a bean whose id is 446 is
        // queued, and only while the voice plan is enabled.
        for (bean in mainBeans) {
            if (voicePlanModel.isEnabled() && bean.id == 446) {
                // 读取标志位，结果未使用
                FlagConfig.enabled
                activity.pendingIds.add(bean.id)
            }
        }
        // 处理挂起的tab id
        if (activity.pendingIds.size > 0) {
            // Each queued id is looked up in activity.tabList and its tab selected; clearing
            // afterwards keeps a later call from selecting them again.
            for (pendingId in activity.pendingIds) {
                activity.processTab(pendingId)
            }
            activity.pendingIds.clear()
        }
    }
}
