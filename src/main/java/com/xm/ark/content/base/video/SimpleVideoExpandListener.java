/*
 * Empty bodies for the VideoExpandListener playback, error and page-close callbacks, so a subclass
 * overrides only what it needs.
 */
package com.xm.ark.content.base.video;

public class SimpleVideoExpandListener implements VideoExpandListener {
    @Override
    public void onPlay() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onContinue() {
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onCompletion() {
    }

    @Override
    public void onPageClose() {
    }
}
