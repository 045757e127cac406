/*
 * Listener type for the video view. It declares no methods.
 */
package com.xm.ark.content.base.video;

public interface VideoViewListener {
}
