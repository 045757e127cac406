package com.beldavik.template.module.main

import android.database.DataSetObserver

/**
 * 页面适配器数据观察者
 */
class AdapterObserver : DataSetObserver()
