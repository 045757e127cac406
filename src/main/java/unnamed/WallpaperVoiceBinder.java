/*
 * Eager singleton whose bind makes the shared VoicePlayer the active player and registers the
 * listener under VoicePlanModel.VOICE_KEY, replacing any earlier one for that key.
 */
package unnamed;

import android.content.Context;

import com.lanbefen.weather.viewmodel.VoicePlanModel;

/**
 * 桌面播报：播报的进度交给壁纸的监听
 */
public final class WallpaperVoiceBinder {
    public static final WallpaperVoiceBinder instance = new WallpaperVoiceBinder();

    /**
     * @param extra 不用，传 null
     */
    public void bind(Context context, Object extra, WallpaperVoiceListener listener) {
        PlayerHolder.activePlayer = VoicePlayer.getInstance();
        PlayerHolder.activePlayer.setListener(VoicePlanModel.VOICE_KEY, listener);
    }
}
