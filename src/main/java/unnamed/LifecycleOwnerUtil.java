/*
 * Casts an activity to LifecycleOwner when it is one, such as any AndroidX ComponentActivity, and
 * returns null otherwise.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

/**
 * 取页面的生命周期，页面不带生命周期时为 null
 */
public final class LifecycleOwnerUtil {
    private LifecycleOwnerUtil() {
    }

    public static LifecycleOwner getLifecycleOwner(Activity activity) {
        return activity instanceof LifecycleOwner ? (LifecycleOwner) activity : null;
    }
}
