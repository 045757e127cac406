/*
 * Robolectric shadow of WallpaperManager. Its constructor does nothing, getWallpaperInfo returns
 * the static current that a test sets, and getDrawable draws a fresh blank bitmap the size of the
 * system display. The resetter clears current between tests so that one test's wallpaper cannot
 * carry over into the next.
 */
package start;

import android.app.IWallpaperManager;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.DisplayMetrics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * The wallpaper manager in Robolectric (registered in robolectric.properties): Robolectric's own shadow of it needs
 * a class of a newer SDK than the tests run on and can't load. The live wallpaper is the one a test sets (none at
 * first); the system's image wallpaper is a blank screen-sized image.
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {
    /**
     * Static, so every WallpaperManager in the run shares it; null means there is no live
     * wallpaper.
     */
    public static WallpaperInfo current;

    /**
     * The empty body keeps the real constructor from running, so the service and the handler are
     * never stored.
     */
    @Implementation
    protected void __constructor__(IWallpaperManager service, Context context, Handler handler) {
    }

    @Implementation
    protected WallpaperInfo getWallpaperInfo() {
        return current;
    }

    @Implementation
    protected Drawable getDrawable() {
        DisplayMetrics screen = Resources.getSystem().getDisplayMetrics();
        // A new bitmap on every call; an ARGB_8888 bitmap starts out fully transparent.
        return new BitmapDrawable(Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888));
    }

    @Resetter
    public static void reset() {
        current = null;
    }
}
