/*
 * Static helpers for building strings, setting a Calendar field from numeric text, and starting a
 * ValueAnimator after a delay.
 */
package unnamed;

import android.animation.ValueAnimator;

import java.util.Calendar;

/**
 * 文字拼接和日历时间
 */
public final class AnimUtils {
    private AnimUtils() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** 把数字文字（按 radix 进制）设到日历的 field 上 */
    public static void setCalendarTime(String value, Calendar calendar, int field, int maxLength, int radix) {
        // Parses in the given radix, e.g. "0a" with radix 16 sets 10; bad text throws
        // NumberFormatException and leaves the calendar unchanged.
        calendar.set(field, Integer.parseInt(value, radix));
    }

    /** 延迟 delay 毫秒后播放动画，时长 duration 毫秒 */
    public static void playAfter(long delay, ValueAnimator animator, long duration) {
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        animator.start();
    }
}
