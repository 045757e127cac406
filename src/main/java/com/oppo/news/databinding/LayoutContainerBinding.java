/*
 * Holds a ConstraintLayout root for view binding; getRoot returns rootLayout, which stays null
 * until a caller assigns it.
 */
package com.oppo.news.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutContainerBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootLayout;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
