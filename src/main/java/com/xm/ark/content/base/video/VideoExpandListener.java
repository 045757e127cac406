/*
 * Playback lifecycle callbacks for video: play, pause, continue, error with a code, completion and
 * page close.
 */
package com.xm.ark.content.base.video;

/**
 * 视频播放事件
 */
public interface VideoExpandListener {

    void onPlay();

    void onPause();

    void onContinue();

    void onError(int code, String msg);

    void onCompletion();

    void onPageClose();
}
