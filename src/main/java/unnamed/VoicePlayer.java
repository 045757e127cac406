package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 语音播报：用系统的文字转语音播报，开始、播完、停止时告诉该播报的监听
 */
public final class VoicePlayer {

    public interface PlayListener {
        void onStart();

        void onComplete();

        void onStop();
    }

    private static VoicePlayer instance;

    private final TextToSpeech textToSpeech;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, PlayListener> listeners = new HashMap<>();
    private String speakingKey;

    private VoicePlayer(Context context) {
        textToSpeech = new TextToSpeech(context, status -> {
        });
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String key) {
                handler.post(() -> {
                    PlayListener listener = listeners.get(key);
                    if (listener != null) listener.onStart();
                });
            }

            @Override
            public void onDone(String key) {
                handler.post(() -> finish(key, false));
            }

            @Override
            public void onError(String key) {
                handler.post(() -> finish(key, false));
            }
        });
    }

    public static synchronized VoicePlayer getInstance() {
        if (instance == null) {
            instance = new VoicePlayer(Utils.getApp());
        }
        return instance;
    }

    public void setListener(String key, PlayListener listener) {
        listeners.put(key, listener);
    }

    public void speak(String key, String text) {
        stop();
        speakingKey = key;
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, key);
    }

    public void stop() {
        textToSpeech.stop();
        if (speakingKey != null) {
            finish(speakingKey, true);
        }
    }

    private void finish(String key, boolean stopped) {
        if (!key.equals(speakingKey)) return;
        speakingKey = null;
        PlayListener listener = listeners.get(key);
        if (listener == null) return;
        if (stopped) {
            listener.onStop();
        } else {
            listener.onComplete();
        }
    }
}
