/*
 * Static pause window on the uptime clock: pause(3000) at uptime 10000 makes isPaused true until
 * 13000, and a new pause replaces the end.
 */
package unnamed;

import android.os.SystemClock;

/**
 * 播报停止后的一段时间内不再开始播报
 */
public final class VoiceTimer {
    private static long pausedUntil;

    private VoiceTimer() {
    }

    public static void pause(long millis) {
        pausedUntil = SystemClock.uptimeMillis() + millis;
    }

    public static boolean isPaused() {
        return SystemClock.uptimeMillis() < pausedUntil;
    }
}
