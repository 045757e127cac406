package com.obraren.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.dialog.EarlyWarningDialog;
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import unnamed.HostResolver;

@RunWith(RobolectricTestRunner.class)
public class WeatherDialogsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Before
    public void startServer() throws Exception {
        System.setProperty(HostResolver.HOST_PROPERTY, StubServer.start().url());
    }

    /** Runs the main looper until the condition holds or about five seconds have passed. */
    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void earlyWarningDialogShowsTheWarningOfTheServersData() throws Exception {
        WPageDataBean[] page = new WPageDataBean[1];
        new AppCityWeatherViewModelV2().requestWeather("101020100", false, bean -> page[0] = bean, 0);
        await(() -> page[0] != null);

        EarlyWarningDialog dialog = new EarlyWarningDialog(activity, page[0].earlyWarningWeathers.get(0));
        dialog.show();
        assertEquals("雷电黄色", dialog.getBinding().tvWarning.getText().toString());
        assertEquals("上海中心气象台发布雷电黄色预警", dialog.getBinding().tvDesc.getText().toString());
        assertEquals(activity.getColor(R.color.warning_level_yellow),
            ((ColorDrawable) dialog.getBinding().ivWarning.getBackground()).getColor());
        dialog.getBinding().tvClose.performClick();
        assertFalse(dialog.isShowing());
    }
}
