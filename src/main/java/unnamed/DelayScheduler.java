package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程（延迟）执行
 */
public final class DelayScheduler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private DelayScheduler() {
    }

    public static void post(Runnable task) {
        HANDLER.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        HANDLER.postDelayed(task, delayMillis);
    }
}
