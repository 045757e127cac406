/*
 * Opens another installed app at its launcher entry.
 */
package com.xm.ark.base.utils.device;

import android.content.Context;
import android.content.Intent;

public final class AppUtils {

    private AppUtils() {
    }

    /**
     * 启动应用的入口界面
     */
    public static void launchApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // The intent is null when the package is missing or has no launch activity, and then
        // nothing happens.
        if (intent != null) {
            // NEW_TASK lets a non-Activity context start it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
