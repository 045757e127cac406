/*
 * Replaces the view's click listener with one that runs block, discarding its result.
 */
package unnamed

import android.view.View

/**
 * 点击事件
 */
fun View.setOnClick(block: () -> Any) {
    setOnClickListener { block() }
}
