package com.obraren.tools.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * 页面基类
 */
open class BaseLoadingActivity : AppCompatActivity()
