/*
 * Tests the home fragment that pages through the saved cities. setUp resets the fragment's static
 * city list, current index and night-flag store, then saves two cities through CityListSource. It
 * attaches the fragment and waits until the pager has two pages and the first page has data from
 * the stub server. The header above the pager reflects whichever page is current. Its indicator
 * dots, colours and icons are checked by the drawable resource ids read through Robolectric
 * shadows. tearDown pauses, stops and destroys the activity after each test.
 */
package com.obraren.greatweather.page.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obraren.weather.R;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;
import unnamed.CityListSource;
import unnamed.CityRepository;
import unnamed.DayNightStore;
import unnamed.DeleteCityEvent;
import unnamed.HostResolver;
import unnamed.LiveDataBus;
import unnamed.StringUtil;

@RunWith(RobolectricTestRunner.class)
public class GreatWeatherFragmentTest {
    private ActivityController<AppCompatActivity> controller;
    private GreatWeatherFragment home;

    /**
     * Subscribes at once to a CityListSource for the repository, passing the name for all three
     * name fields. subscribe() with no callbacks just runs the source.
     */
    static void addCity(String code, String name) {
        Observable.create(new CityListSource(new CityRepository(RuntimeEnvironment.getApplication()), code, name, name, name)).subscribe();
    }

    /**
     * Polls for up to 500 rounds of 10 ms, idling the main looper each round. It fails the test if
     * the condition never holds.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private String text(int id) {
        return ((TextView) home.mView.findViewById(id)).getText().toString();
    }

    /**
     * Reads the resource id that a drawable was created from. This only works for drawables that
     * Robolectric created from resources.
     */
    private static int resId(android.graphics.drawable.Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Before
    public void setUp() throws Exception {
        System.setProperty(HostResolver.HOST_PROPERTY, StubServer.start().url());
        // These fields are static, so they are reset here. Otherwise one test's cities, index or
        // night flags would carry over into the next.
        GreatWeatherFragment.cityList = new ArrayList<>();
        GreatWeatherFragment.currentCityIndex = 0;
        DayNightStore.cityNightStates.clear();
        // The debuggable flag and the fixed ANDROID_ID are set up for the build label checked in
        // the third test. That label ends with the last eight characters of this id.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // Resets this LiveDataBus channel to null before the fragment observes it.
        LiveDataBus.get().with(StringUtil.decode("")).setValue(null);
        addCity("101010100", "北京");
        addCity("101020100", "上海");
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        home = new GreatWeatherFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // Waits for two pages and for page 0's data, so every test starts from a loaded first
        // city.
        idleUntil(() -> home.pagerAdapter != null && home.pagerAdapter.getCount() == 2
                && ((GreatCityWeatherFragment) home.pagerAdapter.getItem(0)).pageData != null);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    @Test
    public void twoSavedCitiesGiveTwoPagesWhoseHeadersShowTheirOwnWeather() throws Exception {
        // The indicator has one dot per saved city.
        assertEquals(2, home.indicatorLayout.getChildCount());
        assertEquals("北京", text(R.id.tv_location));
        assertEquals("26", text(R.id.tv_weather_temp));
        assertEquals(R.drawable.ic_weather_clear, resId(((ImageView) home.mView.findViewById(R.id.iv_weather_icon)).getDrawable()));
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.weather_bg_clear),
                ((ColorDrawable) home.titleBgView.getBackground()).getColor());

        // Switches pages without a smooth scroll. The header updates once page 1 has its data and
        // shows that page's city.
        home.fragmentPager.setCurrentItem(1, false);
        idleUntil(() -> ((GreatCityWeatherFragment) home.pagerAdapter.getItem(1)).pageData != null
                && "上海".equals(text(R.id.tv_location)));
        assertEquals("21", text(R.id.tv_weather_temp));
        assertEquals("小雨", text(R.id.tv_weather_news));
        assertEquals(R.drawable.ic_weather_rain, resId(((ImageView) home.mView.findViewById(R.id.iv_weather_icon)).getDrawable()));
        // The current page's dot and the other dot must use different shape resources.
        assertEquals(R.drawable.corner_12_solid_ffffff, resId(home.indicatorLayout.getChildAt(1).getBackground()));
        assertEquals(R.drawable.corner_12_solid_66ffffff, resId(home.indicatorLayout.getChildAt(0).getBackground()));

        // the cards write the night flag by city code; the header reads it when it shows that city again
        DayNightStore.cityNightStates.put("101010100", true);
        // Page 0's code is now flagged as night. Going back to that page must switch the header
        // icon to the night drawable.
        home.fragmentPager.setCurrentItem(0, false);
        idleUntil(() -> "北京".equals(text(R.id.tv_location)));
        assertEquals(R.drawable.ic_weather_clear_night, resId(((ImageView) home.mView.findViewById(R.id.iv_weather_icon)).getDrawable()));
    }

    @Test
    public void deleteCityEventReloadsThePagesFromTheSavedList() throws Exception {
        // the page's view is destroyed and made again (the fragment itself stays): it still hears the bus
        controller.get().getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        // Reattaching rebuilds the view. The wait confirms the pager is back to two pages before
        // the event is posted.
        controller.get().getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        idleUntil(() -> home.pagerAdapter != null && home.pagerAdapter.getCount() == 2);
        // This city has the same name but a different code, and it still adds a page, so the count
        // goes from two to three.
        addCity("101010200", "北京"); // a second city of the same name has its own page
        // DeleteCityEvent on the default EventBus makes the fragment reload its pages from the
        // repository, which now holds three cities.
        EventBus.getDefault().post(new DeleteCityEvent());
        idleUntil(() -> home.pagerAdapter != null && home.pagerAdapter.getCount() == 3);
        assertEquals(3, home.indicatorLayout.getChildCount());
    }

    @Test
    public void themeStatusBarLocationPartAndTestBuildLabel() {
        // no location permission: the first city's header shows the saved city and the "not located" part
        assertEquals(View.VISIBLE, home.notLocationLayout.getVisibility());
        assertEquals(R.drawable.ic_location_fail, resId(home.locationIcon.getBackground()));
        assertEquals(View.INVISIBLE, home.cityNameLayout.getVisibility());
        // The label is the app name followed by the last eight characters of the ANDROID_ID set in
        // setUp.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name) + "89abcdef", text(R.id.tv_AndroidId));

        home.indicatorLayout.removeAllViews(); // theme applied before the dots are built: they are built
        // Posting false on the same channel must rebuild the dots and switch the location text
        // colour, the add icon and the dot shapes to the resources checked below. It must also set
        // the light-status-bar flag.
        LiveDataBus.get().with(StringUtil.decode("")).setValue(false);
        assertEquals(2, home.indicatorLayout.getChildCount());
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.city_color_dark), ((TextView) home.locationText).getCurrentTextColor());
        assertEquals(R.drawable.ic_add_black, resId(home.addView.getBackground()));
        assertEquals(R.drawable.corner_12_solid_ff666666, resId(home.indicatorLayout.getChildAt(0).getBackground()));
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark status-bar icons, so the bit must be set
        // in the decor view's flags.
        int flags = controller.get().getWindow().getDecorView().getSystemUiVisibility();
        assertTrue((flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
    }
}
