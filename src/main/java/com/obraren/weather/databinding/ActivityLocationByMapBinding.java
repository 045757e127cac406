/*
 * Binds the views of the map location layout. inflate builds the layout without attaching it, adds
 * it to the parent when attachToParent is true, and then passes the root to bind. bind looks up
 * each required view by id and needs a LinearLayout root. If any view is absent, it throws a
 * NullPointerException whose message ends with the first missing id's resource name. All fields
 * are final and are set once by the private constructor.
 */
package com.obraren.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.obraren.weather.R;

import unnamed.StringDecoder;

public final class ActivityLocationByMapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View btnConfirm;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvPoiName;

    private ActivityLocationByMapBinding(@NonNull LinearLayout rootView, @NonNull View btnConfirm,
        @NonNull MapView mapView, @NonNull TextView tvAddress, @NonNull TextView tvDistance,
        @NonNull TextView tvPoiName) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.mapView = mapView;
        this.tvAddress = tvAddress;
        this.tvDistance = tvDistance;
        this.tvPoiName = tvPoiName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocationByMapBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params on the layout's root element are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocationByMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand below makes inflate return the inflated root
        // itself, which bind needs. With attach set to true, inflate would return the parent
        // instead.
        View root = inflater.inflate(R.layout.activity_location_by_map, parent, false);
        if (attachToParent) {
            // This runs only when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocationByMapBinding bind(@NonNull View rootView) {
        // The id of the first missing view ends up in the exception message
        int id;
        // A failed lookup breaks out of the block and skips the return, with id still holding that
        // view's id. Lookups run in the order written, so a layout lacking both tvAddress and
        // tvPoiName is reported as tvAddress.
        missingId: {
            id = R.id.btnConfirm;
            View btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.mapView;
            MapView mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            TextView tvDistance = rootView.findViewById(id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvPoiName;
            TextView tvPoiName = rootView.findViewById(id);
            if (tvPoiName == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, this cast throws ClassCastException rather than
            // the missing-view exception.
            return new ActivityLocationByMapBinding((LinearLayout) rootView, btnConfirm, mapView, tvAddress,
                tvDistance, tvPoiName);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
