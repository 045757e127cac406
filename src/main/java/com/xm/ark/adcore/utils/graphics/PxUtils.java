/*
 * Converts dp to pixels with the system density, rounding half up: 10 dp at density 2.75 gives
 * 27.5 + 0.5, so 28.
 */
package com.xm.ark.adcore.utils.graphics;

import android.content.res.Resources;

public final class PxUtils {

    private PxUtils() {
    }

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
