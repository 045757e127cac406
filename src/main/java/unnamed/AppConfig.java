/*
 * Helpers for opening a URL in a viewing app and for deciding whether startup initialization runs
 * in the current process.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

public final class AppConfig {
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 只在主进程里初始化
     */
    public static boolean isInitAllowed(Application app) {
        // Application.getProcessName exists only from API 28, so older devices always pass; newer
        // ones pass only in the process named after the package.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.P
                || app.getPackageName().equals(Application.getProcessName());
    }

    public static boolean isEnvironmentSupported() {
        return true;
    }

    public static boolean isFallbackEnvironmentSupported() {
        return true;
    }
}
