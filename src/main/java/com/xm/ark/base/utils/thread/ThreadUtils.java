/*
 * Runs tasks on a shared two-thread scheduled pool or posts them to the main looper, either at
 * once or after a delay in milliseconds.
 */
package com.xm.ark.base.utils.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ThreadUtils {

    /**
     * There are only two workers, so a third task waits until one of them is free.
     */
    private static final ScheduledExecutorService WORKER = Executors.newScheduledThreadPool(2);
    private static final Handler UI = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static void runInGlobalWorkThread(Runnable runnable) {
        WORKER.execute(runnable);
    }

    public static void runInGlobalWorkThreadDelay(Runnable runnable, long delayMillis) {
        WORKER.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }

    public static void runInUIThread(Runnable runnable) {
        // Always posts, even from the main thread, so the runnable runs later rather than inline.
        UI.post(runnable);
    }

    public static void runInUIThreadDelayed(Runnable runnable, long delayMillis) {
        UI.postDelayed(runnable, delayMillis);
    }
}
