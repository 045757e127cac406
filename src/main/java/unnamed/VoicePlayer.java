/*
 * App-wide TextToSpeech wrapper, created from the application context on the first getInstance
 * call. Each utterance carries a key. speak stops the current utterance and speaks with
 * QUEUE_FLUSH. Engine callbacks are posted to the main looper and routed to the listener
 * registered for that key. speakingKey marks the only utterance still allowed to report.
 */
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
 * 语音播报：用系统的文字转语音朗读，开始、播完、停止时告诉按播报 key 设置的监听
 */
public final class VoicePlayer {

    public interface PlayListener {
        void onStart();

        void onComplete();

        void onStop();
    }

    private static VoicePlayer instance;

    public final TextToSpeech textToSpeech;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, PlayListener> listeners = new HashMap<>();
    private String speakingKey;
    private String pendingText;

    private VoicePlayer(Context context) {
        textToSpeech = new TextToSpeech(context, status -> handler.post(() -> onInit(status)));
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String key) {
                handler.post(() -> {
                    PlayListener listener = listeners.get(key);
                    // Only the current key reports starting, so an utterance already replaced by
                    // speak or stop stays silent.
                    if (key.equals(speakingKey) && listener != null) listener.onStart();
                });
            }

            @Override
            public void onDone(String key) {
                handler.post(() -> finish(key, false));
            }

            @Override
            public void onError(String key) {
                // An error ends playback like normal completion: the listener gets onComplete, not
                // onStop.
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
        // Ends the current utterance first, so speak(a) then speak(b) gives a's listener onStop
        // before b starts.
        stop();
        speakingKey = key;
        if (textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, key) != TextToSpeech.SUCCESS) {
            // A failed speak keeps the text for onInit to replay under the same key; isPlaying
            // stays true meanwhile.
            pendingText = text;
        }
    }

    public void stop() {
        // Cleared first so a later onInit does not replay text the caller has stopped.
        pendingText = null;
        textToSpeech.stop();
        if (speakingKey != null) {
            finish(speakingKey, true);
        }
    }

    // 引擎连上之前要播的文字，连上后再播
    private void onInit(int status) {
        if (status == TextToSpeech.SUCCESS && pendingText != null && speakingKey != null) {
            textToSpeech.speak(pendingText, TextToSpeech.QUEUE_FLUSH, null, speakingKey);
        }
        pendingText = null;
    }

    public boolean isPlaying() {
        return speakingKey != null;
    }

    private void finish(String key, boolean stopped) {
        // Ignores keys other than the current one, such as onDone for an utterance flushed by a
        // newer speak.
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
