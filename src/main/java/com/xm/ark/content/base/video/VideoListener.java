/*
 * Called with the VideoLoader once video content is ready.
 */
package com.xm.ark.content.base.video;

public interface VideoListener {

    void onLoaded(VideoLoader loader);
}
