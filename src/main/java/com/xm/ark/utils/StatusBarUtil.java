/*
 * Helper that lets a dialog's window draw under a transparent status bar.
 */
package com.xm.ark.utils;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * 弹窗沉浸式：内容延伸到透明状态栏下
     */
    public static void translateDialog(Window window) {
        // Removes the translucent flag. While it is set, the system paints its own tint and
        // ignores the color set later.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Without this flag the window does not draw the status bar background, and
        // setStatusBarColor has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Lays the content out as if the status bar were absent, so it sits under the bar.
        // LAYOUT_STABLE keeps the insets the same when system bars show or hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Makes the bar fully transparent so the dialog content shows through it.
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
