// Stand-in for the Pangle content (DP) SDK's draw-feed parameters: kept, not used.
package com.bytedance.sdk.dp;

import android.view.View;

public final class DPWidgetDrawParams {
    public int adOffset;
    public boolean hideClose;
    public View.OnClickListener closeListener;

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams adOffset(int offset) {
        adOffset = offset;
        return this;
    }

    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener listener) {
        hideClose = hide;
        closeListener = listener;
        return this;
    }
}
