// Stand-in for the Baidu map engine's controller (the SDK is not served): it keeps the state the engine's
// message handler reads and writes; nothing is rendered. Names are those the app's handler calls.
package com.baidu.platform.comapi.map;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.SoftReference;
import java.util.List;

import unnamed.MapControllerHandler;
import unnamed.MapOverlayListener;
import unnamed.MapProjection;
import unnamed.MapSnapshot;
import unnamed.MapStateListener;
import unnamed.TileCache;

public class MapController {
    /** The engine's message handler. */
    public static class o0OOOoOo extends MapControllerHandler {
        public final MapController this$0;

        public o0OOOoOo(MapController controller, Looper looper) {
            super(looper);
            this$0 = controller;
        }
    }

    /** The map surface; its projection is there once it is laid out. */
    public static class MapSurface {
        public MapProjection projection;

        public MapProjection getProjection() {
            return projection;
        }
    }

    public long oOoOoOo_2;
    public List<MapOverlayListener> oo0oOo00;
    public boolean ooO0OOOo;
    public boolean oOOooO;
    public boolean oooO0ooO;
    public boolean o00OooOo;
    public boolean o0oooO0O;
    public boolean ooOoOoOo;
    public boolean o00o0Oo0;
    public SoftReference<TileCache> ooooO0;
    public MapStateListener o0O0o0;
    public int o00O0OOo;
    public int oOOOO0o0;
    public Handler O000Oo;
    public float ooooOO0 = 21.0f;
    public MapStatus status = new MapStatus();
    public IndoorMapInfo indoorMapInfo;
    public MapSurface surface;

    public MapSnapshot o00o0Oo0() {
        return new MapSnapshot(status);
    }

    public IndoorMapInfo oOOOO0o0() {
        return indoorMapInfo;
    }

    public MapStatus oOOOo00o() {
        return status;
    }

    public boolean ooO0o0Oo() {
        return false;
    }

    public MapSurface ooOo0ooO() {
        return surface;
    }
}
