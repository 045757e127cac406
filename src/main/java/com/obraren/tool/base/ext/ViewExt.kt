package com.obraren.tool.base.ext

import android.view.View

/**
 * 点击事件
 */
fun View?.onClick(block: (View) -> Unit) {
    this?.setOnClickListener { block(it) }
}
