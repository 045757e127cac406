/*
 * Runs work on the main thread through one shared Handler, either at once or after a delay, for
 * both Java Runnables and Kotlin lambdas.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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

    public static void schedule(Function0<Unit> action, long delayMillis) {
        // The method reference turns the Kotlin lambda into a Runnable, and its Unit result is
        // discarded.
        HANDLER.postDelayed(action::invoke, delayMillis);
    }
}
