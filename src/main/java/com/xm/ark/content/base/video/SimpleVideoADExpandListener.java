/*
 * Empty bodies for the VideoADExpandListener callbacks covering ad request, success, failure,
 * show, play state, click and fill failure. A subclass overrides only the events it needs.
 */
package com.xm.ark.content.base.video;

import java.util.Map;

/**
 * Not abstract, so it can be used directly as a listener that ignores every event.
 */
public class SimpleVideoADExpandListener implements VideoADExpandListener {
    @Override
    public void onAdRequest(Map<String, Object> extra) {
    }

    @Override
    public void onAdRequestSuccess(Map<String, Object> extra) {
    }

    @Override
    public void onAdRequestFail(int code, String message, Map<String, Object> extra) {
    }

    @Override
    public void onAdShow(Map<String, Object> extra) {
    }

    @Override
    public void onAdPlayContinue(Map<String, Object> extra) {
    }

    @Override
    public void onAdPlayPause(Map<String, Object> extra) {
    }

    @Override
    public void onAdPlayComplete(Map<String, Object> extra) {
    }

    @Override
    public void onAdClicked(Map<String, Object> extra) {
    }

    @Override
    public void onAdPlayStart(Map<String, Object> extra) {
    }

    @Override
    public void onAdFillFail(Map<String, Object> extra) {
    }
}
