/*
 * Posts a Runnable to the main thread after a delay, through one Handler shared by all calls.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * 延时在主线程执行
 */
public final class DelayedRunner {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private DelayedRunner() {
    }

    public static void runDelayed(Runnable action, long delayMillis) {
        HANDLER.postDelayed(action, delayMillis);
    }
}
