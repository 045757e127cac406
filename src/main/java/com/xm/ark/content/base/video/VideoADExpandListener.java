/*
 * Callbacks for ads shown inside a video stream. Each one carries a map of ad attributes, and a
 * failed request also gets a code and a message.
 */
package com.xm.ark.content.base.video;

import java.util.Map;

/**
 * 视频流中广告的事件
 */
public interface VideoADExpandListener {

    void onAdRequest(Map<String, Object> map);

    void onAdRequestSuccess(Map<String, Object> map);

    /**
     * The only callback with a code and a message; onAdFillFail carries just the map.
     */
    void onAdRequestFail(int code, String msg, Map<String, Object> map);

    void onAdShow(Map<String, Object> map);

    void onAdPlayStart(Map<String, Object> map);

    void onAdPlayPause(Map<String, Object> map);

    void onAdPlayContinue(Map<String, Object> map);

    void onAdPlayComplete(Map<String, Object> map);

    void onAdClicked(Map<String, Object> map);

    void onAdFillFail(Map<String, Object> map);
}
