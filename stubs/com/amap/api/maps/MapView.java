// Stand-in for AMap's map view (the 3D map SDK is not served): a plain view that draws no map. It holds its
// AMap (camera and markers); a tap on it becomes a map point around the camera target.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map = new AMap();
    private boolean loaded;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Empty here, so nothing is restored from the bundle; AMap's MapView needs this call to create
     * its map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** The map is loaded on the first resume. */
    public void onResume() {
        if (!loaded) {
            loaded = true;
            map.onLoaded(getContext());
        }
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            map.click(event.getX() - getWidth() / 2f, event.getY() - getHeight() / 2f);
        }
        return true;
    }
}
