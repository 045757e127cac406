/*
 * View extensions for click binding that tolerates a null view and for making a view visible.
 */
package com.obraren.tool.base.ext

import android.view.View

/**
 * 点击事件
 */
fun View?.onClick(block: (View) -> Unit) {
    // A null receiver skips the listener silently.
    this?.setOnClickListener { block(it) }
}

/**
 * 显示
 */
fun View.show() {
    visibility = View.VISIBLE
}
