/*
 * Static slots for the shared media player and the voice player ResetTask stops.
 */
package unnamed;

import android.media.MediaPlayer;

/**
 * 桌面播报的播放器
 */
public final class PlayerHolder {
    private PlayerHolder() {
    }

    // 放音频的播放器；播报用的是文字转语音，这里没有音频
    public static MediaPlayer mediaPlayer;
    // 正在桌面播报的语音
    public static VoicePlayer activePlayer;
}
