/*
 * Covers three voice pages of the weather app, run against StubServer with Beijing saved and set
 * as the home page's current city. Each page loads the city's weather asynchronously. The show
 * helper waits for the temperature text before any assertion, so checks never race the load.
 * Speech is read from Robolectric's record of the shared VoicePlayer's text-to-speech. Tests
 * therefore compare only the part of that list spoken after a recorded size, since earlier speech
 * from the same player stays in it.
 */
package com.obraren.weathervoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lanbefen.weathervoice.WeatherVoiceFragment;
import com.obraren.floatview.dialog.FloatWindowGuideDialog;
import com.obraren.floatview.service.ForegroundService;
import com.obraren.weather.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import unnamed.CityRepository;
import unnamed.CurrentCityHolder;
import unnamed.HostResolver;
import unnamed.VoicePlayer;

@RunWith(RobolectricTestRunner.class)
public class VoicePagesTest {
    /**
     * One host activity per test instance; all three pages are added into its content view.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Before
    public void setUp() throws Exception {
        System.setProperty(HostResolver.HOST_PROPERTY, StubServer.start().url());
        // The city is both stored and made current, so pages that read either source show Beijing.
        CityRepository.addCity(new CityRepository(RuntimeEnvironment.getApplication()), "101010100", "北京", "北京", "北京");
        CurrentCityHolder.INSTANCE.update("北京", "101010100"); // the city the home page shows
    }

    /** Runs the main looper until the condition holds or about five seconds have passed. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private View show(Fragment fragment) throws InterruptedException {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.requireView();
        // An empty temperature text means the weather answer has not yet been applied to the page.
        await(() -> !text(root, R.id.temperature_text).isEmpty());
        return root;
    }

    private static java.util.List<String> spoken() {
        // Every page speaks through the VoicePlayer singleton, so this one list holds speech from
        // all pages and buttons in the test.
        return shadowOf(VoicePlayer.getInstance().textToSpeech).getSpokenTextList();
    }

    @Test
    public void summerPageSpeaksTheCitysWeatherWithItsButtons() throws Exception {
        View root = show(new WeatherVoiceFragment5());
        assertEquals("北京", text(root, R.id.city_text));
        assertEquals("26", text(root, R.id.temperature_text));
        assertEquals("18~29°", text(root, R.id.summary_text));
        Thread.sleep(2100); // the page's own launch event, two seconds after it opens, arrives within this test

        int before = spoken().size();
        // The voice button speaks three parts: condition with temperature, the day's range, then
        // the rain outlook.
        root.findViewById(R.id.voice_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("晴 26°", "18~29°", "未来两小时不会下雨"), spoken().subList(before, spoken().size()));
        // The summary text ends on the last part spoken, with the line break the page inserts to
        // wrap it.
        assertEquals("未来两小时不\n会下雨", text(root, R.id.summary_text));

        // the voice button stops the broadcast after its first part
        before = spoken().size();
        // The broadcast speaks its first part, then the voice button cuts it off and starts its
        // own three parts, which is why the first part appears twice.
        root.findViewById(R.id.broadcast_button).performClick();
        root.findViewById(R.id.voice_button).performClick();
        // Checked before idling, while the voice button's speech is still queued on the main
        // looper.
        assertTrue(VoicePlayer.getInstance().isPlaying());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("晴 26°", "晴 26°", "18~29°", "未来两小时不会下雨"), spoken().subList(before, spoken().size()));

        // The float guide button opens the guide dialog; idling afterwards lets its posted work
        // finish inside the test.
        root.findViewById(R.id.float_guide_button).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof FloatWindowGuideDialog);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void style2PageShowsTheCityByDayOrNightAndSpeaksOnItsButtons() throws Exception {
        WeatherVoiceFragment2 fragment = new WeatherVoiceFragment2();
        View root = show(fragment);
        assertEquals("北京", text(root, R.id.city_text));
        assertEquals("26", text(root, R.id.temperature_text));
        assertEquals("18~29°", text(root, R.id.voice_text));
        String now = new SimpleDateFormat("HH:mm", Locale.US).format(new Date());
        // HH:mm strings of fixed width compare in time order, so before 05:46 or from 19:02 counts
        // as night; 04:30 gives night and 12:00 gives day.
        boolean night = now.compareTo("05:46") < 0 || now.compareTo("19:02") >= 0;
        assertEquals(night ? R.drawable.weather_voice_fragment2_night : R.drawable.weather_voice_fragment2_day,
            shadowOf(root.findViewById(R.id.outer_layout).getBackground()).getCreatedFromResId());
        assertEquals(night ? R.drawable.weather_voice_inner_fragment2_night : R.drawable.weather_voice_inner_fragment2_day,
            shadowOf(root.findViewById(R.id.inner_layout).getBackground()).getCreatedFromResId());
        // the guide shows once
        assertTrue(ShadowDialog.getLatestDialog() instanceof FloatWindowGuideDialog);
        // Opening the page showed the guide, so after it is dismissed a second request must not
        // show it again.
        ShadowDialog.getLatestDialog().dismiss();
        fragment.showFloatGuide();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // two seconds after it opens the page speaks by itself; the refresh button speaks the days ahead too
        int before = spoken().size();
        // The page speaks on its own two seconds after opening; the 2100 ms sleep makes sure that
        // delay has passed before the looper is drained.
        Thread.sleep(2100);
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.refresh_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first three parts are the automatic speech, the next three the refresh, followed by
        // one line for each of the three days ahead.
        assertEquals(Arrays.asList("晴 26°", "18~29°", "未来两小时不会下雨", "晴 26°", "18~29°", "未来两小时不会下雨",
            "2024-06-03 19~30°", "2024-06-04 17~24°", "2024-06-05 16~26°"), spoken().subList(before, spoken().size()));
        assertEquals("2024-06-05 16~26°", text(root, R.id.voice_text));
    }

    @Test
    public void listenPageWavesRunWhileTheVoicePlaysAndResetAfter() throws Exception {
        WeatherVoiceFragment fragment = new WeatherVoiceFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The page's text stays empty until the weather has loaded, so the icon click has
        // something to speak.
        await(() -> fragment.binding.text.length() > 0);
        fragment.binding.icon.performClick();
        // Running one task at a time stops at the moment the waves start, while the first part is
        // still being spoken.
        while (!fragment.binding.waveLeft.isRunning()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals("晴 26°", fragment.binding.text.getText().toString());
        assertTrue(fragment.binding.waveRight.isRunning() && fragment.binding.icon.isRunning());
        assertFalse(fragment.binding.altIcon.isRunning());
        assertEquals(com.lanbefen.weather.R.drawable.ic_listenweather_broadcast,
            shadowOf(fragment.binding.icon.getDrawable()).getCreatedFromResId());

        // Draining the looper lets the speech finish, after which the text shows the last part and
        // the animations have stopped.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未来两小时不会下雨", fragment.binding.text.getText().toString());
        assertFalse(fragment.binding.waveLeft.isRunning() || fragment.binding.icon.isRunning());
        // two seconds after the voice started, the float-window service is started
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // The service is started only after two seconds of looper time past the start of the
        // voice.
        assertEquals(ForegroundService.class.getName(),
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }
}
