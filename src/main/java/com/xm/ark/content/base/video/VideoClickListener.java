/*
 * Click listener type for video. It declares no methods.
 */
package com.xm.ark.content.base.video;

public interface VideoClickListener {
}
