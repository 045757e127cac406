// Stand-in for AMap's map (the 3D map SDK is not served): it keeps the camera and the markers and calls the
// app's listeners as the real map does; the user's position comes from the device's last known location.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private float maxZoomLevel = 20f;
    private boolean myLocationEnabled;
    private final UiSettings uiSettings = new UiSettings();
    private OnMyLocationChangeListener myLocationChangeListener;
    private OnMapClickListener mapClickListener;
    private OnCameraChangeListener cameraChangeListener;

    public void setMaxZoomLevel(float level) {
        maxZoomLevel = level;
    }

    /**
     * Ignores the style, which AMap uses to draw the location marker.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options.position);
        markers.add(marker);
        return marker;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition to = update.position;
        camera = new CameraPosition(to.target, Math.min(to.zoom, maxZoomLevel), to.tilt, to.bearing);
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    /** Loaded: the user's position (when shown and known), then the first camera stop. */
    void onLoaded(Context context) {
        if (myLocationEnabled && myLocationChangeListener != null) {
            Location location = null;
            try {
                location = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            } catch (SecurityException ignored) {
            }
            if (location != null) {
                myLocationChangeListener.onMyLocationChange(location);
            }
        }
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    /** A tap dx, dy pixels from the centre of the view. */
    void click(float dx, float dy) {
        // One linear scale of 360/(256·2^zoom) degrees per pixel for both axes, so at zoom 10 a
        // tap 100 px right of centre adds about 0.137° of longitude; AMap's own map turns taps
        // into coordinates through its Mercator projection instead.
        double degreesPerPixel = 360 / (256 * Math.pow(2, camera.zoom));
        if (mapClickListener != null) {
            mapClickListener.onMapClick(new LatLng(camera.target.latitude - dy * degreesPerPixel,
                    camera.target.longitude + dx * degreesPerPixel));
        }
    }
}
