/*
 * A view binding for a 24-hour weather item layout that exposes only its root ConstraintLayout;
 * getRoot returns whatever was assigned to the public rootView field.
 */
package com.obraren.weather.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class Weather24HourItemLayout2Binding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
         return this.rootView;
    }
}
