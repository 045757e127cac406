/*
 * Serves the fragments in items to a ViewPager, one page each, with only the visible page resumed;
 * count and pages follow items, so it must be filled before the pager reads it.
 */
package com.beldavik.template.module.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 主界面页面适配器：每个tab一个页面
 */
class MainSectionsPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var items: List<Fragment> = emptyList()

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment = items[position]
}
