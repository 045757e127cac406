/*
 * Shows the stored text as a short Toast when run; it must run on a thread with a Looper, such as
 * the main thread.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * 弹出提示
 */
public final class ToastTask implements Runnable {
    public final Context context;
    public final String text;

    public ToastTask(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    @Override
    public void run() {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
