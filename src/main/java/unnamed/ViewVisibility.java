package unnamed;

import android.view.View;

/**
 * 渠道（版本）和控件显示隐藏
 */
public final class ViewVisibility {
    private static final ViewVisibility INSTANCE = new ViewVisibility();

    private final String channelId = "summerweather";

    public static ViewVisibility getInstance() {
        return INSTANCE;
    }

    public String getChannelId() {
        return channelId;
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
