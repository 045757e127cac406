/*
 * Posts a Runnable to the main thread after a delay, using a new main-looper Handler for each
 * call.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程延时任务
 */
public final class DelayedTasks {

    private DelayedTasks() {
    }

    public static void runDelayed(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
