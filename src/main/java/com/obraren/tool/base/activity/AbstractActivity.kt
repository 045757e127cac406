package com.obraren.tool.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * 绑定视图的基础Activity：创建binding并设为内容视图，然后 initView、initData
 */
abstract class AbstractActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var mbinding: VB

    abstract fun getBinding(inflater: LayoutInflater): VB

    abstract fun initView()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mbinding = getBinding(layoutInflater)
        setContentView(mbinding.root)
        initView()
        initData()
    }
}
