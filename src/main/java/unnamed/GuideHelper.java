/*
 * Holds shared state for the live-wallpaper guide: the picture drawn during the guide, whether the
 * guide is open, and a pending return to the app. inflate renders a layout to a screen-sized
 * bitmap. register clears the open flag once the given guide activity is destroyed, and init then
 * drops the bitmap if the guide is no longer open.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * 动态壁纸引导：引导页画成的图（引导打开时壁纸画它），引导是否打开着
 */
public final class GuideHelper {
    /**
     * Holder idiom: the instance is built the first time Holder is touched, which the JVM does
     * once and thread-safely.
     */
    public static final class Holder {
        public static final GuideHelper instance = new GuideHelper();
    }

    public Bitmap bitmap;
    public boolean guideShown;
    // 壁纸设置好后把应用切回前台
    public boolean pendingBringToFront;

    // 当前壁纸是不是本应用的动态壁纸
    public boolean isWallpaperSet(Context context) {
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        // A static wallpaper gives null info, which counts as not set.
        return info != null && context.getPackageName().equals(info.getPackageName());
    }

    // 把布局按屏幕大小画成图
    public Bitmap inflate(Context context, int layoutId) {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();
        // EXACTLY specs force the root view to screen size. Its own layout params are lost anyway,
        // because it is inflated without a parent.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 2340 screen needs 10,108,800 bytes.
        Bitmap page = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(page));
        return page;
    }

    // 引导页关掉后引导结束
    public void register(final Activity activity) {
        pendingBringToFront = true;
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                // Only the guide activity counts. The callback then removes itself, so it runs at
                // most once.
                if (destroyed == activity) {
                    guideShown = false;
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle state) {
            }
        });
    }

    // 引导结束后壁纸不再画引导图，改画系统壁纸
    public void init(Context context) {
        if (!guideShown) {
            bitmap = null;
        }
    }
}
