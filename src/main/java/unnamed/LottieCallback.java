/*
 * Redraws a wallpaper surface on each animation frame by calling invalidate on the held template,
 * which stays referenced while the listener is registered.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.uu.haha.LiveWallpaperService;

/**
 * 播报动画每一帧都重画
 */
public final class LottieCallback implements ValueAnimator.AnimatorUpdateListener {
    public final LiveWallpaperService.LiveEngine.SurfaceViewTemplate template;

    public LottieCallback(LiveWallpaperService.LiveEngine.SurfaceViewTemplate template) {
        this.template = template;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        template.invalidate();
    }
}
