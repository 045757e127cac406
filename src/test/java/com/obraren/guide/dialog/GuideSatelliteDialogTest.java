/*
 * Checks GuideSatelliteDialog.Companion.showOnce. It refuses while the ad switch is off, shows the
 * dialog once the switch is on, and refuses again after that dialog has been shown. The shown
 * dialog holds a PlayerView backed by an ExoPlayer. An AnalyticsListener added by the test records
 * whether accepting, with no reward video available, both closes the dialog and releases the
 * player.
 */
package com.obraren.guide.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.ui.PlayerView;
import com.obraren.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class GuideSatelliteDialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void shownOnceWhenAdsAreOnAndClosedWhenTheRewardVideoHasNoAd() {
        SPUtils.getInstance().clear(true); // SPUtils keeps its preferences across tests
        assertFalse(GuideSatelliteDialog.Companion.showOnce(activity)); // ads off
        PreferenceStore.saveAdSwitch(true);
        // Shows the dialog and returns true. Robolectric's latest dialog is then this one.
        assertTrue(GuideSatelliteDialog.Companion.showOnce(activity));
        GuideSatelliteDialog dialog = (GuideSatelliteDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        PlayerView player = dialog.getContentView().findViewById(R.id.player_view);
        assertTrue(player.getVisibility() == View.VISIBLE);
        assertNotNull(player.getPlayer());
        // A one-element array, so the anonymous listener can set a flag that the test reads
        // afterwards.
        boolean[] released = {false};
        ((ExoPlayer) player.getPlayer()).addAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onPlayerReleased(AnalyticsListener.EventTime eventTime) {
                released[0] = true;
            }
        });
        // A second call returns false once the dialog has been shown, so the guide appears only
        // once.
        assertFalse(GuideSatelliteDialog.Companion.showOnce(activity));

        dialog.getContentView().findViewById(R.id.tv_accept).performClick();
        // Idling lets the accept flow finish on the main looper before the dismissal is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing()); // no reward video: closed, no reward
        // Accepting did not open another dialog in its place.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(released[0]); // the looping video is released with the dialog
    }
}
