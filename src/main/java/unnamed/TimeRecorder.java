/*
 * Saves a time as a long under one key in private SharedPreferences; each call overwrites the
 * last, and apply writes it asynchronously.
 */
package unnamed;

import android.content.Context;

/**
 * 记录退出挽留弹窗最近一次点击的时间
 */
public final class TimeRecorder {
    private static final String PREFS = "exit_dialog";
    private static final String KEY_TIME = "last_time";

    private TimeRecorder() {
    }

    public static void recordTime(Context context, long time) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(KEY_TIME, time).apply();
    }
}
