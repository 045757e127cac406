/*
 * Renders one city page through GreatCityWeatherAdapter and checks its cards. Before each test the
 * view model fetches the page data for CODE from the stub server. The adapter is then bound into a
 * RecyclerView laid out 20000 px tall, so every card is created and can be looked up by adapter
 * position. The tests read texts from the cards, drive the realtime header's voice playback
 * through the shadowed TextToSpeech and data-bus messages, and rebind the fifteen-day card with
 * shifted temperatures.
 */
package com.obraren.greatweather.page.adatper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.weather.holder._15days.Weather15DaySummerWeatherHolder;
import com.obraren.tools.bean.WForecast15DayBean;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.R;
import com.obraren.weather.holder._24hours.Weather24HourSummerWeatherHolder;
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2;

import holder.RealtimeSummerWeatherHolder;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import stubserver.StubServer;
import unnamed.DataBus;
import unnamed.DayNightStore;
import unnamed.HostResolver;
import unnamed.VoicePlayer;

@RunWith(RobolectricTestRunner.class)
public class GreatCityWeatherAdapterTest {
    /**
     * Used as the city code for the request, for the adapter and for the night-flag key. The
     * display name is passed separately.
     */
    private static final String CODE = "101020100";

    /**
     * Set in showCityPage. Because of the tall layout it holds every card.
     */
    private RecyclerView list;

    /**
     * Polls for up to about 5 s (500 rounds of 10 ms), idling the main looper each round. It fails
     * the test if the condition still does not hold.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Before
    public void showCityPage() throws Exception {
        System.setProperty(HostResolver.HOST_PROPERTY, StubServer.start().url());
        // The one-slot array lets the lambda store the callback's result, because a lambda can
        // only capture effectively final locals.
        WPageDataBean[] page = new WPageDataBean[1];
        // requestWeather hands its bean to the callback, and await blocks until that bean has
        // arrived.
        new AppCityWeatherViewModelV2().requestWeather(CODE, false, bean -> page[0] = bean, 0);
        await(() -> page[0] != null);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        GreatCityWeatherAdapter adapter = new GreatCityWeatherAdapter("", activity);
        list.setAdapter(adapter);
        // The 20000 px height leaves room for all nine cards, so none of them is missing when
        // looked up by position.
        activity.setContentView(list, new ViewGroup.LayoutParams(1080, 20000));
        // The page data is set after the adapter is attached. The explicit measure and layout that
        // follow then bind the cards at once.
        adapter.setPageData(activity.getSupportFragmentManager(), page[0], CODE, "上海", 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    private RecyclerView.ViewHolder card(int position) {
        // Returns null for a position that is not laid out. The text helper would then throw a
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position);
    }

    private String text(int position, int id) {
        return ((TextView) card(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void cityPageShowsEveryCardInTheAdaptersOrderWithTheCitysValues() {
        // The expected view type for each position, in adapter order. The count must match
        // exactly, so an added or dropped card fails on the first assertion.
        int[] types = {0, 31, 9, 1, 3, 35, 36, 4, 32};
        assertEquals(types.length, list.getAdapter().getItemCount());
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], card(i).getItemViewType());
        }
        assertEquals("上海", text(1, R.id.tv_rain_city));
        assertEquals("小雨将持续3小时", text(1, R.id.tv_rain_keypoint));
        assertEquals("小雨转中雨", text(2, R.id.tv_today_weather));
        assertEquals("19~23°", text(2, R.id.tv_today_temperature));
        assertEquals("优", text(2, R.id.tv_today_aqi));
        assertEquals("88%", text(5, R.id.tv_humidity_now));
        assertEquals(8, ((ViewGroup) card(5).itemView.findViewById(R.id.ll_humidity_trend)).getChildCount());
        assertEquals("四月廿六", text(6, R.id.tv_lunar_date));
        assertEquals("洗车 不宜", text(7, R.id.tv_index_car_wash));
        assertEquals("04:50", text(8, R.id.tv_sunrise));
    }

    @Test
    public void realtimeHeaderShowsTheWeatherAndItsVoicePlaysAndResets() throws Exception {
        RealtimeSummerWeatherHolder header = (RealtimeSummerWeatherHolder) card(0);
        assertEquals("21", header.getBinding().tvTemperature.getText().toString());
        assertEquals("小雨", header.getBinding().tvSkyConDesc.getText().toString());
        assertEquals("东南风2级", header.getBinding().tvWind.getText().toString());
        assertEquals("湿度88%", header.getBinding().tvHumidity.getText().toString());
        assertEquals("体感22°", header.getBinding().tvBodyTemperature.getText().toString());
        assertEquals("31 优", header.getBinding().viewAirQuality.getText().toString());

        // The voice button becomes visible asynchronously, so the test waits for it before
        // clicking.
        await(() -> header.getBinding().llVoice.getVisibility() == View.VISIBLE);
        // The click hides the button, shows the playing animation and speaks text that begins with
        // the day's weather and temperature.
        header.getBinding().llVoice.performClick();
        assertEquals(View.GONE, header.getBinding().llVoice.getVisibility());
        assertEquals(View.VISIBLE, header.getBinding().lottieVoicePlaying.getVisibility());
        ShadowTextToSpeech speech = shadowOf(VoicePlayer.getInstance().textToSpeech);
        assertTrue(speech.getLastSpokenText().startsWith("今天小雨，气温21度"));

        // played to the end: the voice button comes back after the reset's delay
        speech.getUtteranceProgressListener().onDone("realtime_summer");
        // 600 ms of looper time must be enough for the reset delay after onDone to pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.VISIBLE, header.getBinding().llVoice.getVisibility());
        assertEquals(View.GONE, header.getBinding().lottieVoicePlaying.getVisibility());

        // a tap on the temperature plays again; the page's stop message stops it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Tapping the temperature starts playback again. Once the looper is idled, the playing
        // animation shows.
        header.getBinding().tvTemperature.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, header.getBinding().lottieVoicePlaying.getVisibility());
        // Posting true on STOP_SPEAK_WEATHER must stop the TextToSpeech and bring the button back
        // within 1600 ms of looper time.
        DataBus.post("STOP_SPEAK_WEATHER", true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(speech.isStopped());
        assertEquals(View.VISIBLE, header.getBinding().llVoice.getVisibility());
        assertEquals(View.GONE, header.getBinding().lottieVoicePlaying.getVisibility());

        // bound again on a refresh while it plays: its listeners are not added again, so the earlier
        // stop message and ready status are not handed to new copies of them
        header.getBinding().llVoice.performClick();
        // The same holder is rebound at position 0 while it plays. Playback must keep running and
        // the button must stay hidden.
        list.getAdapter().onBindViewHolder(header, 0);
        assertTrue(VoicePlayer.getInstance().isPlaying());
        assertEquals(View.GONE, header.getBinding().llVoice.getVisibility());
    }

    @Test
    public void fifteenDayAndHourCardsShowTheCitysDaysAndHoursAndKeepTheNightFlagByCityCode() {
        // The cards are fetched at positions fixed by the type order checked in the first test and
        // cast to their holder classes. A different order would fail the cast.
        Weather15DaySummerWeatherHolder days = (Weather15DaySummerWeatherHolder) card(4);
        assertEquals(5, days.recyclerView.getAdapter().getItemCount());
        assertEquals("06-01", ((TextView) days.recyclerView.getChildAt(0).findViewById(R.id.tv_date)).getText().toString());
        Weather24HourSummerWeatherHolder hours = (Weather24HourSummerWeatherHolder) card(3);
        assertEquals(8, hours.hourlyRecyclerView.getAdapter().getItemCount());
        assertEquals("04:50", hours.sunriseText.getText().toString());
        assertEquals("优", hours.titleRightText.getText().toString());
        assertEquals(31, hours.aqiSeekBar.getProgress());
        // The night flag is stored under CODE, never under the display name.
        assertTrue(DayNightStore.cityNightStates.containsKey(CODE));
        assertFalse(DayNightStore.cityNightStates.containsKey("上海"));

        // every high below zero: the chart's top is the highest of them, not 0
        List<WForecast15DayBean> forecast = ((GreatCityWeatherAdapter) list.getAdapter()).pageData.forecast15DayWeathers.forecast15DayWeathers;
        // Every max and min is shifted down by 40, and highest tracks the largest shifted max. For
        // example, highs of 29 and 25 become -11 and -15, so -11 is expected.
        int highest = Integer.MIN_VALUE;
        for (WForecast15DayBean day : forecast) {
            // The beans are changed in place inside the adapter's own page data, so the shift
            // remains for the rest of this test.
            day.temperature.max -= 40;
            day.temperature.min -= 40;
            highest = Math.max(highest, day.temperature.max);
        }
        // bindData recomputes the adapter's maxTemp from this list. It must equal the largest
        // shifted high rather than 0.
        days.bindData(forecast, CODE, "上海");
        assertEquals(highest, days.adapter.maxTemp);
    }
}
