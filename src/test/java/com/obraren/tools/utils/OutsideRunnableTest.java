/*
 * Checks under Robolectric that running OutsideRunnable cancels exactly the posted notification
 * whose id is 10103 and leaves the others in place.
 */
package com.obraren.tools.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OutsideRunnableTest {
    @Test
    public void cancelsNotification10103() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification notification = new Notification.Builder(app).setSmallIcon(android.R.drawable.ic_dialog_info).build();
        // Both notifications share the same tag and content, so only the id separates the one that
        // must go from the one that must stay.
        manager.notify("", 10103, notification);
        manager.notify("", 10104, notification);

        new OutsideRunnable(app).run();
        // One of two remaining shows the runnable removed a single notification rather than
        // clearing them all.
        assertEquals(1, shadowOf(manager).size());
        assertEquals(notification, shadowOf(manager).getNotification("", 10104));
    }
}
