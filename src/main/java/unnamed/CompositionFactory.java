package unnamed;

import android.content.Context;

import com.lanbefen.weather.viewmodel.VoicePlanModel;

/**
 * 桌面播报：播报的进度交给壁纸的监听
 */
public final class CompositionFactory {
    public static final CompositionFactory factory = new CompositionFactory();

    /**
     * @param extra 不用，传 null
     */
    public void load(Context context, Object extra, LoadListener listener) {
        PlayerHolder.activePlayer = VoicePlayer.getInstance();
        PlayerHolder.activePlayer.setListener(VoicePlanModel.VOICE_KEY, listener);
    }
}
