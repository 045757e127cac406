/*
 * Checks the smart-notify city list from end to end. Two cities are saved in the repository, and
 * the fragment is attached to a bare activity, where it loads each city's forecast from a stub
 * server whose URL is passed through the host property. row flattens one list item into the
 * visible texts of seven fixed views. Each assertion therefore compares a whole row at once, with
 * "-" standing for any view that is hidden or missing.
 */
package com.lanbefen.weather.smartnotify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.weather.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import unnamed.CityRepository;
import unnamed.HostResolver;

@RunWith(RobolectricTestRunner.class)
public class SmartNotifyFragmentTest {

    /** What a city item shows: name, weather, air, nice-day label and the air / rain / temperature notices ("-" where hidden). */
    private static String row(RecyclerView list, int position) {
        // Measuring and laying out at a full-screen size makes the RecyclerView create and bind
        // its item views, so getChildAt can find them.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        View item = list.getChildAt(position);
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.tv_city_name, R.id.tv_weather_description, R.id.tv_air_quality, R.id.smsn_tv_nice_day,
                R.id.tv_quality_notify_air, R.id.tv_quality_notify_rain, R.id.tv_quality_notify_temperature}) {
            // A missing item or view gives null and prints as "-". A row that was never laid out
            // therefore reads as seven dashes instead of throwing.
            TextView view = item == null ? null : item.findViewById(id);
            shown.append(view != null && view.getVisibility() == View.VISIBLE ? view.getText() : "-").append(' ');
        }
        return shown.toString().trim();
    }

    @Test
    public void eachCityShowsTodaysForecastAndItsNotices() throws Exception {
        // StubServer.start() supplies the base URL. It is set before the fragment exists, so the
        // fragment's forecast requests go to the stub.
        System.setProperty(HostResolver.HOST_PROPERTY, StubServer.start().url());
        CityRepository repository = new CityRepository(RuntimeEnvironment.getApplication());
        CityRepository.addCity(repository, "101010100", "北京", "北京", "北京");
        CityRepository.addCity(repository, "101020100", "上海", "上海", "上海");

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SmartNotifyFragment fragment = new SmartNotifyFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = activity.findViewById(R.id.smsn_rv_city);
        // Polls up to 500 times until both cities have forecasts. Each round sleeps 10 ms and
        // advances the main looper by 20 ms, so delayed posts also fire.
        for (int i = 0; i < 500 && fragment.getForecasts().size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }

        assertEquals("北京 晴 优 今天天气不错 - - -", row(list, 0)); // clear, clean air, warmer than yesterday
        assertEquals("上海 小雨 优 - - 小雨 -", row(list, 1)); // light rain: no nice day, a rain notice
        ImageView icon = list.getChildAt(1).findViewById(R.id.iv_weather_icon);
        // Besides the texts, the second row's icon must be created from the rain drawable
        // resource.
        assertEquals(R.drawable.weather_icon_rain, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
