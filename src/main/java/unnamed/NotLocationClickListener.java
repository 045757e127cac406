/*
 * A stateless shared listener that opens the system location settings screen from any view.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * 未定位时点击：打开系统定位设置
 */
public class NotLocationClickListener implements View.OnClickListener {
    public static final NotLocationClickListener INSTANCE = new NotLocationClickListener();

    @Override
    public void onClick(View v) {
        // NEW_TASK lets the start succeed when the view's context is not an Activity.
        v.getContext().startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
