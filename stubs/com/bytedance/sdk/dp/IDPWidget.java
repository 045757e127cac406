// Stand-in for the Pangle content (DP) SDK's widget: its fragment is an empty feed.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();
}
