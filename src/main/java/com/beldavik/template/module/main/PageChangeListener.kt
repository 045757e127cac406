/*
 * Keeps the tab bar in step with the pager by selecting the tab at a page's position whenever that
 * page is selected.
 */
package com.beldavik.template.module.main

import androidx.viewpager.widget.ViewPager
import com.beldavik.template.R
import com.beldavik.template.module.main.view.MainTabView
import com.wedev.tools.bean.MainTabBean

/**
 * 页面切换时选中对应tab
 */
class PageChangeListener(
    private val activity: MainActivity, private val beans: List<MainTabBean>
) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        // Positions past the bean list are ignored; getTabAt also returns null when the bar has
        // fewer tabs.
        if (position < beans.size) {
            activity.findViewById<MainTabView>(R.id.tab_view).getTabAt(position)?.select()
        }
    }
}
