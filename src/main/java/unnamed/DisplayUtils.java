/*
 * Converts dp to pixels through SizeUtils, using the device's display density.
 */
package unnamed;

import com.blankj.utilcode.util.SizeUtils;

/**
 * dp 转 px
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dp(int dp) {
        return SizeUtils.dp2px(dp);
    }
}
