/*
 * Posted work that asks for write-external-storage permission with request code 0; it is skipped
 * when the activity is already finishing, so no dialog opens over a closing screen.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * 申请存储权限（动态壁纸要读系统壁纸）
 */
public final class PermissionPopupRunnable implements Runnable {
    public final Activity activity;

    public PermissionPopupRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
    }
}
