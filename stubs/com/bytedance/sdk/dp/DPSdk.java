// Stand-in for the Pangle content (DP) SDK: its widgets show an empty feed (a plain fragment).
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public final class DPSdk {
    private DPSdk() {
    }

    public static IDPWidgetFactory factory() {
        return params -> {
            Fragment feed = new Fragment();
            return () -> feed;
        };
    }
}
