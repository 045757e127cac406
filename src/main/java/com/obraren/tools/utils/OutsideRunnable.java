/*
 * Cancels the notification with id 10103 and a decoded tag through the system NotificationManager
 * when run with a non-null context; with a null context the cancel is skipped.
 */
package com.obraren.tools.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import unnamed.StringDecoder;

public final class OutsideRunnable implements Runnable {

    public final Context context;

    public OutsideRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Context context = this.context;
        if (context != null) {
            final NotificationManager manager = context.getSystemService(NotificationManager.class);
            // Android matches a notification for cancellation only when both this tag and the id
            // 10103 equal those it was posted with.
            manager.cancel(StringDecoder.decode(""), 10103);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
