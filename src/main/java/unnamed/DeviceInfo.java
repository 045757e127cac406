/*
 * Tells whether the device runs API level 26 (Android O) or later.
 */
package unnamed;

import android.os.Build;

/** Device facts. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** Whether the system is new enough for the plain (non-circle) special tab. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
