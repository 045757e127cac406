/*
 * Runnable that captures a context, fragment manager, check callback and guide dialog builder, so
 * the widget guide check can run later, whenever the runnable is executed, with arguments fixed at
 * creation.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.fragment.app.FragmentManager;

import com.xm.ark.support.functions.widget.WidgetApi;
import com.xm.ark.support.functions.widget.WidgetGuideDialog;

public final class WidgetGuideRunnable implements Runnable {
    public final Context context;
    public final FragmentManager fragmentManager;
    public final WidgetApi.CheckCallback checkCallback;
    public final WidgetGuideDialog.Builder builder;

    /**
     * Stores all four arguments without checking them; each run reuses the same objects, so
     * running twice repeats the check with identical inputs.
     */
    public WidgetGuideRunnable(Context context, FragmentManager fragmentManager, WidgetApi.CheckCallback checkCallback, WidgetGuideDialog.Builder builder) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.checkCallback = checkCallback;
        this.builder = builder;
    }

    @Override
    public final void run() {
        // Delegates fully to WidgetApi.checkAndShowGuide; whether the guide dialog appears, and
        // what the callback receives, is decided there.
        WidgetApi.checkAndShowGuide(this.context, this.fragmentManager, this.checkCallback, this.builder);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
    }
}
