/*
 * Listener type for the Xiaoman entrance. It declares no methods.
 */
package com.xm.ark.content.base.scene.xiaoman;

public interface XiaomanEntranceListener {
}
