/*
 * Sends text to other apps through the system share chooser.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;

public final class ArkWebUtils {
    /** Hands the page's share JSON to the system share sheet. */
    public static void share(Context context, String json) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType(ClipDescription.MIMETYPE_TEXT_PLAIN)
                .putExtra(Intent.EXTRA_TEXT, json);
        // A null title leaves the chooser with the system's default heading.
        Intent chooser = Intent.createChooser(intent, null);
        // Outside an Activity, starting the chooser requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
