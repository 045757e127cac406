/*
 * Draws one frame of the live wallpaper: it locks the engine's surface canvas, lets the engine
 * draw, then posts the canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

import com.uu.haha.LiveWallpaperService;

/**
 * 重画壁纸的一帧
 */
public final class RedrawTask implements Runnable {
    public final LiveWallpaperService.LiveEngine engine;

    public RedrawTask(LiveWallpaperService.LiveEngine engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        SurfaceHolder holder = engine.getSurfaceHolder();
        Canvas canvas = holder.lockCanvas();
        // 画面不可用时跳过这一帧
        if (canvas == null) {
            return;
        }
        // The finally block unlocks and posts even if drawing throws, so the surface is not left
        // locked for the next frame.
        try {
            engine.drawContent(canvas);
        } finally {
            holder.unlockCanvasAndPost(canvas);
        }
    }
}
