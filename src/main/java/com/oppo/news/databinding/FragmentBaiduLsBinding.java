/*
 * Holds a LinearLayout root for view binding; getRoot returns rootLayout, which stays null until a
 * caller assigns it.
 */
package com.oppo.news.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentBaiduLsBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
