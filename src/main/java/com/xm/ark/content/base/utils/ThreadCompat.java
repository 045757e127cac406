/*
 * Static shortcuts that pass a Runnable to ThreadUtils, to the global work thread or the UI
 * thread, either at once or after a delay in milliseconds.
 */
package com.xm.ark.content.base.utils;

import com.xm.ark.base.utils.thread.ThreadUtils;

public final class ThreadCompat {

    public static void run(Runnable runnable) {
        ThreadUtils.runInGlobalWorkThread(runnable);
    }

    public static void runInUi(Runnable runnable) {
        ThreadUtils.runInUIThread(runnable);
    }

    public static void run(Runnable runnable, long delayMillis) {
        ThreadUtils.runInGlobalWorkThreadDelay(runnable, delayMillis);
    }

    public static void runInUi(Runnable runnable, long delayMillis) {
        ThreadUtils.runInUIThreadDelayed(runnable, delayMillis);
    }
}
