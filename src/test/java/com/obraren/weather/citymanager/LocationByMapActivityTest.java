/*
 * Exercises LocationByMapActivity under Robolectric. One test taps the map, reads the address
 * shown for that point, and confirms it as the saved current location. The other test starts the
 * map from a cached location and checks the camera, the distance and the marker rule. The @Before
 * step clears the saved location so each test starts as a user with none. The tap helper feeds a
 * down and up event and then drains the main looper, so map and geocode callbacks have run before
 * the assertions.
 */
package com.obraren.weather.citymanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.AMap;
import com.obraren.location.bean.LocationModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LocationHelper;
import unnamed.LocationStore;

@RunWith(RobolectricTestRunner.class)
public class LocationByMapActivityTest {
    /**
     * Both events share one timestamp and position, so the view sees an immediate tap with no
     * movement or long press.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs whatever the tap posted, for example the address lookup that fills the POI
        // and address texts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void newUser() {
        // Passing null stores no current location, so the first test starts without a cached
        // position.
        LocationHelper.updateCurrentLocation(RuntimeEnvironment.getApplication(), null);
    }

    @Test
    public void tappedPointShowsItsAddressAndConfirmSavesItAsTheCurrentLocation() {
        // The city manager is started first so the test can check that confirming a map point also
        // finishes it.
        CityManagerActivity cityManager = Robolectric.buildActivity(CityManagerActivity.class).setup().get();
        LocationByMapActivity activity = Robolectric.buildActivity(LocationByMapActivity.class).setup().get();
        View map = activity.binding.mapView;

        // Tapping the centre of the map view selects the point the camera is looking at.
        tap(map, map.getWidth() / 2f, map.getHeight() / 2f);

        assertEquals("天安门", activity.binding.tvPoiName.getText().toString());
        assertEquals("北京市北京市东城区东长安街1号", activity.binding.tvAddress.getText().toString());
        activity.binding.btnConfirm.performClick();
        LocationModel saved = LocationStore.parse(LocationStore.read()); // what the home header shows
        assertEquals("110101", saved.getAdCode());
        assertEquals("天安门", saved.getPoiName());
        assertTrue(activity.isFinishing());
        assertTrue(cityManager.isFinishing());
    }

    @Test
    public void mapStartsAtTheCachedLocationAndKeepsTheMarkerOnlyAwayFromTheUser() {
        LocationModel cached = new LocationModel();
        cached.setLatitude("39.9834");
        cached.setLongitude("116.3164");
        LocationHelper.updateCurrentLocation(RuntimeEnvironment.getApplication(), cached);
        // The device's last known position equals the cached one, so the shown distance between
        // them is zero, rendered as 0.0.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(39.9834);
        here.setLongitude(116.3164);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);

        LocationByMapActivity activity = Robolectric.buildActivity(LocationByMapActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AMap map = activity.binding.mapView.getMap();

        assertEquals(18f, map.getCameraPosition().zoom, 0f);
        assertEquals("中关村", activity.binding.tvPoiName.getText().toString());
        assertEquals("0.0", activity.binding.tvDistance.getText().toString());
        // With the selection on the user's own position no marker is drawn; a tap 40 pixels right
        // of centre selects another point and adds one.
        assertTrue(map.markers.isEmpty());
        View view = activity.binding.mapView;
        tap(view, view.getWidth() / 2f + 40, view.getHeight() / 2f);
        assertEquals(1, map.markers.size());
    }
}
