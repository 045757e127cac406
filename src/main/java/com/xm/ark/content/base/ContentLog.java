/*
 * e and notSupport always log, while d, developD and developE log only after debug(true); the flag
 * is static and starts false.
 */
package com.xm.ark.content.base;

import android.util.Log;

import com.xm.ark.content.base.model.IContentConstants;

/**
 * 内容 SDK 日志，调试信息只在调试模式输出
 */
public final class ContentLog {

    private static boolean debug;

    private ContentLog() {
    }

    public static void debug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void e(String msg) {
        // String.valueOf turns a null message into the text null instead of passing null on.
        Log.e(IContentConstants.LOG_TAG_BASE, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(Throwable throwable) {
        // Passing the throwable also writes its stack trace.
        Log.e(IContentConstants.LOG_TAG_BASE, String.valueOf(throwable), throwable);
    }

    public static void d(String msg) {
        d(IContentConstants.LOG_TAG_BASE, msg);
    }

    public static void d(String tag, String msg) {
        if (debug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void developD(String msg) {
        d(msg);
    }

    public static void developE(Exception e) {
        if (debug) {
            // Goes through e(Throwable), so the stack trace is included.
            e(e);
        }
    }

    public static void notSupport(String msg) {
        // Logged at warning level whatever the debug flag says.
        Log.w(IContentConstants.LOG_TAG_BASE, String.valueOf(msg));
    }
}
