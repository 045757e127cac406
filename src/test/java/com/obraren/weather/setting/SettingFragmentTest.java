/*
 * Checks that the daily news switch in SettingFragment flips between its open and closed pictures
 * and keeps its state when shown again. Each call to showSwitch builds a new activity and
 * fragment, so any state seen there must have been persisted rather than kept in a view.
 */
package com.obraren.weather.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obraren.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    /**
     * Committing now attaches the fragment synchronously, so its view exists when the switch is
     * looked up.
     */
    private View showSwitch() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SettingFragment()).commitNow();
        return activity.findViewById(R.id.view_daily_news_switch);
    }

    private static int picture(View view) {
        // Reads the drawable resource id Robolectric recorded for the background, which identifies
        // which picture the switch is showing.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void dailyNewsSwitchFlipsAndKeepsItsState() {
        View dailyNewsSwitch = showSwitch();
        assertEquals(R.drawable.wn_btn_open, picture(dailyNewsSwitch)); // on until first switched
        dailyNewsSwitch.performClick();
        assertEquals(R.drawable.wn_btn_close, picture(dailyNewsSwitch));
        // This switch belongs to a new fragment, so the closed picture can only come from the
        // saved setting.
        assertEquals(R.drawable.wn_btn_close, picture(showSwitch())); // shown again: still off
        // The click goes to the first switch, yet a new fragment shows open, so the click wrote
        // the setting back rather than changing only its own view.
        dailyNewsSwitch.performClick();
        assertEquals(R.drawable.wn_btn_open, picture(showSwitch()));
    }
}
