/*
 * Drives two dialogs against StubServer's weather data, with the test's host property pointing at
 * that server before each test. The exit dialog is shown once per button. For each showing, the
 * test waits for the asynchronous weather fill, checks the rendered city weather, clicks the
 * button, and checks four effects: dismissal, a new analytics event, a saved timestamp and the
 * callback. The warning dialog is built from a page bean that the view model fetched from the same
 * server.
 */
package com.obraren.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.dialog.EarlyWarningDialog;
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import unnamed.CurrentCityHolder;
import unnamed.HostResolver;
import unnamed.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class WeatherDialogsTest {
    /**
     * The field initializer runs once per test instance, so each test gets its own fully set-up
     * host activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Before
    public void startServer() throws Exception {
        // Every request the code under test makes during the test goes to the server this property
        // names.
        System.setProperty(HostResolver.HOST_PROPERTY, StubServer.start().url());
    }

    /** Runs the main looper until the condition holds or about five seconds have passed. */
    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // On timeout the loop just ends without failing, so the assertion after each await is what
        // reports a condition that never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void exitDialogShowsTheCurrentCitysWeatherAndBothButtonsCallBackRecordAndDismiss() throws Exception {
        // The ad switch and current city are set before any dialog exists because the dialog reads
        // them while it shows and loads.
        PreferenceStore.saveAdSwitch(true);
        CurrentCityHolder.INSTANCE.update("上海", "101020100");
        List<String> calls = new ArrayList<>();
        PhoneMoneyDialog.ActionCallback callback = new PhoneMoneyDialog.ActionCallback() {
            @Override
            public void dismiss() {
                calls.add("exit");
            }

            @Override
            public void onContinue() {
                calls.add("continue");
            }
        };
        // The buttons run in this order, so the callback log must read continue then exit; a fresh
        // dialog is built each pass because the click dismisses the previous one.
        for (int button : new int[] {R.id.tv_continue, R.id.tv_exit}) {
            PhoneMoneyDialog dialog = new PhoneMoneyDialog(activity, callback);
            dialog.show();
            // The temperature text starts empty and is set only after the weather answer reaches
            // the main looper, so its first character marks the load as finished.
            await(() -> dialog.temperatureView.getText().length() > 0);
            assertEquals("21", dialog.temperatureView.getText().toString());
            assertEquals("小雨", dialog.weatherDescription.getText().toString());
            assertEquals(R.drawable.ic_weather_rain, shadowOf(dialog.weatherIcon.getDrawable()).getCreatedFromResId());
            assertEquals(View.GONE, dialog.adContainer.getVisibility()); // the banner slot got no ad

            // The analytics queue is shared across the loop, so the check compares against the
            // count taken just before this click instead of an absolute number.
            int tracked = SensorsDataAPI.sharedInstance().tracked.size();
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
            assertTrue(SensorsDataAPI.sharedInstance().tracked.size() > tracked);
            // A positive last_time proves the click wrote the showing time to the exit_dialog
            // preferences, whichever button it was.
            assertTrue(activity.getSharedPreferences("exit_dialog", 0).getLong("last_time", 0) > 0);
        }
        assertEquals(Arrays.asList("continue", "exit"), calls);
    }

    @Test
    public void earlyWarningDialogShowsTheWarningOfTheServersData() throws Exception {
        WPageDataBean[] page = new WPageDataBean[1];
        // The callback only stores the bean, and await polls that array slot until the view model
        // has answered on the main looper.
        new AppCityWeatherViewModelV2().requestWeather("101020100", false, bean -> page[0] = bean, 0);
        await(() -> page[0] != null);

        // The first warning of the fetched page feeds the dialog, so the asserted texts and yellow
        // level come from the server's data for this city code.
        EarlyWarningDialog dialog = new EarlyWarningDialog(activity, page[0].earlyWarningWeathers.get(0));
        dialog.show();
        assertEquals("雷电黄色", dialog.getBinding().tvWarning.getText().toString());
        assertEquals("上海中心气象台发布雷电黄色预警", dialog.getBinding().tvDesc.getText().toString());
        assertEquals(activity.getColor(R.color.warning_level_yellow),
            ((ColorDrawable) dialog.getBinding().ivWarning.getBackground()).getColor());
        // The close control must dismiss the dialog by itself, with no other callback involved.
        dialog.getBinding().tvClose.performClick();
        assertFalse(dialog.isShowing());
    }
}
