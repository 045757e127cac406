/*
 * Each callback sets the service's playing and finished flags as a pair, then asks the engine to
 * redraw: start gives (true, false), complete (false, true), stop (false, false).
 */
package unnamed;

import com.uu.haha.LiveWallpaperService;

/**
 * 桌面播报的进度：开始播报时显示播报面板，播完显示播完面板，停止时收起
 */
public final class WallpaperVoiceListener implements VoicePlayer.PlayListener {
    public final LiveWallpaperService.LiveEngine engine;

    public WallpaperVoiceListener(LiveWallpaperService.LiveEngine engine) {
        this.engine = engine;
    }

    private void show(boolean playing, boolean finished) {
        // The engine's context must be the LiveWallpaperService itself, or this cast throws.
        LiveWallpaperService service = (LiveWallpaperService) engine.context;
        service.playing = playing;
        service.finished = finished;
        engine.requestDraw();
    }

    @Override
    public void onStart() {
        show(true, false);
    }

    @Override
    public void onComplete() {
        show(false, true);
    }

    @Override
    public void onStop() {
        show(false, false);
    }
}
