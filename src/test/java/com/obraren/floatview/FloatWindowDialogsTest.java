/*
 * Exercises the float-window dialogs and the float settings screen against a stub weather server.
 * setUp points the host property at the stub, saves one city and makes it the current one, so the
 * voice dialog has a city to describe. Each dialog reports its outcome through a callback bound to
 * result, which appends to results. The assertions compare the whole ordered list, so the order of
 * clicks in each test matters. Started activities and services are read from Robolectric's shadow
 * queues, and each read takes one entry off its queue.
 */
package com.obraren.floatview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbefen.floatview.dialog.PowerDenyAction;
import com.lanbefen.floatview.dialog.PowerSettingsAction;
import com.obraren.floatview.dialog.FloatWindowGuideDialog;
import com.obraren.floatview.dialog.FloatWindowPowerDialog;
import com.obraren.floatview.dialog.FloatWindowVoiceDialog;
import com.obraren.floatview.service.ForegroundService;
import com.obraren.weather.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;
import unnamed.AppConstants;
import unnamed.CityRepository;
import unnamed.CurrentCityHolder;
import unnamed.HostResolver;
import unnamed.VoicePlayer;

@RunWith(RobolectricTestRunner.class)
public class FloatWindowDialogsTest {
    /**
     * JUnit creates a new test instance for every test method, so each test gets a fresh activity
     * with an empty started-activity queue.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    /**
     * Holds the dialog outcomes in the order they are reported. The List.of comparisons below
     * depend on that order.
     */
    private final List<Boolean> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        System.setProperty(HostResolver.HOST_PROPERTY, StubServer.start().url());
        CityRepository.addCity(new CityRepository(RuntimeEnvironment.getApplication()), "101010100", "北京", "北京", "北京市");
        CurrentCityHolder.INSTANCE.update("北京", "101010100"); // the city the home page shows
    }

    /**
     * Has the shape of a Kotlin (Boolean) -> Unit callback, so it can be passed as this::result.
     * Returning Unit.INSTANCE is what such a callback must return from Java.
     */
    private Unit result(boolean ok) {
        results.add(ok);
        return Unit.INSTANCE;
    }

    /**
     * Takes the next started activity off the queue. If nothing was started, the queue returns
     * null and getComponent throws, so call this only after an action that starts an activity.
     */
    private String startedActivity() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void voiceDialogShowsAndSpeaksTheCitysWeatherAndClosesWithItsCallbacks() throws Exception {
        List<String> dismissed = new ArrayList<>();
        FloatWindowVoiceDialog dialog = new FloatWindowVoiceDialog(activity, this::result, () -> {
            dismissed.add("dismissed");
            return Unit.INSTANCE;
        });
        dialog.show();
        TextView content = dialog.findViewById(R.id.tv_content);
        // Waits until the weather text arrives from the stub, for up to 500 rounds of 10 ms,
        // idling the main looper between checks.
        for (int i = 0; i < 500 && content.length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("北京市，晴26°18~29°未来两小时不会下雨", content.getText().toString());
        // The spoken text must equal the shown text. It is read from the shadow of the VoicePlayer
        // singleton's TextToSpeech.
        assertEquals("北京市，晴26°18~29°未来两小时不会下雨", shadowOf(VoicePlayer.getInstance().textToSpeech).getLastSpokenText());

        dialog.findViewById(R.id.setting_view).performClick();
        assertEquals(FloatViewSettingActivity.class.getName(), startedActivity());
        // Closing records false, runs the dismiss callback, stores a positive dismiss_time in the
        // float_view preferences and starts ForegroundService, as the next lines check.
        dialog.findViewById(R.id.tv_close).performClick();
        assertEquals(List.of(false), results);
        assertEquals(List.of("dismissed"), dismissed);
        assertFalse(dialog.isShowing());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("float_view", Context.MODE_PRIVATE)
            .getLong("dismiss_time", 0) > 0);
        assertEquals(ForegroundService.class.getName(),
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        // The same dialog is shown again. Confirm then records true, so results becomes [false,
        // true].
        dialog.show();
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals(List.of(false, true), results);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void powerAndGuideDialogsDoWhatTheirButtonsSay() {
        FloatWindowPowerDialog power = new FloatWindowPowerDialog(activity, this::result);
        power.show();
        // Confirm on the power dialog leaves the dialog showing. Only the close button hides it.
        power.findViewById(R.id.layout_confirm_btn).performClick();
        assertTrue(power.isShowing());
        power.findViewById(R.id.btn_guide).performClick();
        assertEquals(FloatViewSettingActivity.class.getName(), startedActivity());
        power.findViewById(R.id.layout_close_btn).performClick();
        assertFalse(power.isShowing());
        power.show();
        // After confirm, guide, close, the settings action and deny, results holds exactly three
        // outcomes, with true first. The settings action also starts the settings screen, and deny
        // leaves the dialog dismissed.
        new PowerSettingsAction(power).invoke();
        assertEquals(FloatViewSettingActivity.class.getName(), startedActivity());
        new PowerDenyAction(power).invoke();
        assertEquals(List.of(true, false, false), results);
        assertFalse(power.isShowing());

        FloatWindowGuideDialog guide = new FloatWindowGuideDialog(activity, "");
        guide.show();
        guide.findViewById(R.id.btn_setting).performClick();
        assertEquals(FloatViewSettingActivity.class.getName(), startedActivity());
        assertFalse(guide.isShowing());
        guide.show();
        // Close dismisses without starting anything. The settings start was already taken off the
        // queue above, so the queue is now empty.
        guide.findViewById(R.id.btn_close).performClick();
        assertFalse(guide.isShowing());
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
    }

    @Test
    public void floatSwitchOffStaysOffAfterANewStart() {
        // The switch starts checked. Unchecking it must persist the choice.
        CompoundButton toggle = Robolectric.buildActivity(FloatViewSettingActivity.class).setup().get().findViewById(R.id.float_switch);
        assertTrue(toggle.isChecked());
        toggle.setChecked(false);
        AppConstants.floatEnabled = true; // a new process begins with the default
        // Rerunning Application.onCreate must reload the saved off state into the static flag. A
        // freshly built settings screen must then show the switch unchecked.
        RuntimeEnvironment.getApplication().onCreate();
        assertFalse(AppConstants.floatEnabled);
        toggle = Robolectric.buildActivity(FloatViewSettingActivity.class).setup().get().findViewById(R.id.float_switch);
        assertFalse(toggle.isChecked());
    }
}
