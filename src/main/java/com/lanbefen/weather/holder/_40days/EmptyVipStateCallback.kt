/*
 * Shared no-op () -> Unit callback for places that require a callback but need no action.
 */
package com.lanbefen.weather.holder._40days

object EmptyVipStateCallback : () -> Unit {

    override fun invoke() {
        // 空回调
    }

}
