/*
 * Bottom tab bar holding one blank tab per adapter page, plus the shared tab state (beans, center
 * flag, selected id, colors) that TabListObserver fills in. Its helpers style a tab as selected or
 * unselected, either by loading an icon URL or, for the calendar tab, by flipping the icon's
 * selected state and swapping two date views.
 */
package com.beldavik.template.module.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.beldavik.template.R
import com.beldavik.template.module.main.adapter.MainSectionsPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.wedev.tools.bean.MainTabBean
import unnamed.ImageLoader
import unnamed.ImageSize

/**
 * 主界面底部tab栏
 */
class MainTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabLayout(context, attrs) {
    var tabBeans: List<MainTabBean> = emptyList()
    var isCenterTab = false
    var selectedId = 0
    /**
     * Both colors are resolved once, when the view is constructed.
     */
    val selectedColor = ContextCompat.getColor(context, R.color.main_tab_selected)
    val unselectedColor = ContextCompat.getColor(context, R.color.main_tab_unselected)

    // 每个页面一个tab
    fun setFragmentAdapter(adapter: MainSectionsPagerAdapter?) {
        // Existing tabs are dropped first so repeated calls don't pile up tabs; a null adapter
        // leaves the bar empty.
        removeAllTabs()
        repeat(adapter?.count ?: 0) { addTab(newTab()) }
    }

    fun setTabIcon(context: Context, tabIcon: ImageView, icon: String) {
        // Loads the icon from its URL at the default size straight into the image view.
        ImageLoader.with(context).asDrawable().load(icon).overrideSize(ImageSize.DEFAULT).into(tabIcon)
    }

    // 日历tab选中：显示选中样式的日期
    fun setCalendarSelected(context: Context, tabIcon: ImageView, selected: TextView?, unselected: TextView?) {
        // The selected flag lets a state-dependent icon drawable switch its look; null date views
        // are skipped.
        tabIcon.isSelected = true
        selected?.visibility = View.VISIBLE
        unselected?.visibility = View.GONE
    }

    // 日历tab未选中：显示未选中样式的日期
    fun setCalendarUnselected(context: Context, tabIcon: ImageView, selected: TextView?, unselected: TextView?) {
        tabIcon.isSelected = false
        selected?.visibility = View.GONE
        unselected?.visibility = View.VISIBLE
    }
}
