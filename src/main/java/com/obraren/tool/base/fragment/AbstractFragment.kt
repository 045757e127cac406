/*
 * Binding fragment base that gives the listener and data-loading hooks empty bodies, so subclasses
 * need not override them.
 */
package com.obraren.tool.base.fragment

import androidx.viewbinding.ViewBinding
import com.oppo.news.fragment.BaseBindingFragment

/**
 * 页面基类即 BaseBindingFragment：视图绑定、initView/initData、首次可见加载、TAB_NAME 参数注入；这里的页面没有监听和加载要做
 */
abstract class AbstractFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {

    override fun initListeners() {
    }

    override fun loadData() {
    }
}
