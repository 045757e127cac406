/*
 * Keeps one static Toast so that a new message replaces the old one instead of queuing behind it.
 */
package com.xm.ark.base.utils.toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {

    private static Toast toast;

    private ToastUtils() {
    }

    /**
     * 显示一条提示，替换仍在显示的上一条
     */
    public static void showSingleToast(Context context, String message) {
        if (toast != null) {
            toast.cancel();
        }
        // The application context keeps the toast from holding on to an Activity.
        toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.show();
    }
}
