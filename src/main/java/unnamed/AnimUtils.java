package unnamed;

import android.animation.ValueAnimator;

/**
 * 动画工具
 */
public final class AnimUtils {
    private AnimUtils() {
    }

    /** 延迟 delay 毫秒后播放动画，时长 duration 毫秒 */
    public static void playAfter(long delay, ValueAnimator animator, long duration) {
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        animator.start();
    }
}
