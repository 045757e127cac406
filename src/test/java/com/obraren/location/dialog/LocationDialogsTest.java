/*
 * Covers the four location dialogs: the ask dialog, the locating dialog with its timeout, and the
 * location-failure and network-failure dialogs. Each test shows a dialog on a bare activity,
 * clicks its views and records the listener calls in heard, then compares that list in order. The
 * main looper is advanced by fixed durations to drive the locating dialog's timer.
 */
package com.obraren.location.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.obraren.weather.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationDialogsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Records the listener calls in order. JUnit makes a new test instance for each method, so
     * every test starts with an empty list.
     */
    private final List<String> heard = new ArrayList<>();

    @Test
    public void askDialogShowsItsTextsAndItsButtonsCallTheListenerAndDismiss() {
        AskLocationDialog dialog = new AskLocationDialog(activity);
        dialog.setTexts("title", "", "guide");
        dialog.setListener(new AskLocationDialog.AskLocationActionListener() {
            public void onConfirm() { heard.add("confirm"); }
            public void onCancel() { heard.add("cancel"); }
        });
        dialog.show();
        // The dialog is not cancelable, so the back press on the next line must leave it showing.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertEquals("title", dialog.titleView.getText().toString());
        assertEquals(activity.getString(R.string.location_ask_content), dialog.contentView.getText().toString());
        // Confirm calls onConfirm and dismisses. The dialog is then shown again so cancel can be
        // checked the same way.
        dialog.confirmView.performClick();
        assertFalse(dialog.isShowing());
        dialog.show();
        dialog.cancelView.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("confirm", "cancel"), heard);
    }

    @Test
    public void locatingDialogSetsItsTextAndTimesOutAfter20sUnlessDismissed() {
        StartLocationDialog dialog = new StartLocationDialog(activity);
        dialog.setListener(() -> heard.add("timeout"));
        dialog.show();
        dialog.setLocationText("Haidian");
        assertEquals("Haidian", ((TextView) dialog.findViewById(R.id.tv_location)).getText().toString());
        // After 19 s of looper time the dialog is still up. One more second reaches the 20 s
        // timeout, which dismisses it and adds "timeout" to heard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());

        // A second dialog is dismissed before its timer runs out. 21 s later its listener still
        // has not run, so dismissing stops the pending timeout from calling it.
        StartLocationDialog located = new StartLocationDialog(activity);
        located.setListener(() -> heard.add("late timeout"));
        located.show();
        located.dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals(List.of("timeout"), heard);
    }

    @Test
    public void failedDialogsRetryOrCloseThroughTheirListeners() {
        LocationFailedDialog locationFailed = new LocationFailedDialog(activity);
        locationFailed.setListener(() -> heard.add("location retry"));
        locationFailed.show();
        // Neither failure dialog can be cancelled, so only their own buttons close them.
        assertFalse(shadowOf(locationFailed).isCancelable());
        locationFailed.findViewById(R.id.tv_retry).performClick();
        assertFalse(locationFailed.isShowing());

        NetworkFailedDialog networkFailed = new NetworkFailedDialog(activity);
        networkFailed.setListener(new NetworkFailedDialog.NetworkFailedListener() {
            public void onRetry() { heard.add("network retry"); }
            public void onClose() { heard.add("close"); }
        });
        networkFailed.show();
        assertFalse(shadowOf(networkFailed).isCancelable());
        // Retry calls onRetry and dismisses, and the close icon calls onClose and dismisses too.
        // Together with the location retry this gives the three entries checked at the end.
        networkFailed.findViewById(R.id.tv_retry).performClick();
        assertFalse(networkFailed.isShowing());
        networkFailed.show();
        networkFailed.findViewById(R.id.iv_dialogClose).performClick();
        assertFalse(networkFailed.isShowing());
        assertEquals(List.of("location retry", "network retry", "close"), heard);
    }
}
