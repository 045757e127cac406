/*
 * Binds fragment_hello_weather_mine to two TextViews, settingPrivbacy and settingAbout, under a
 * LinearLayout root. inflate creates and optionally attaches the tree; bind does the id lookups
 * and either returns a fully filled binding or throws, so no field is null on a returned instance.
 */
package com.zallerix.branch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallerix.branch.R;

import unnamed.StringDecoder;

public final class FragmentHelloWeatherMineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView settingPrivbacy;

    @NonNull
    public final TextView settingAbout;

    public FragmentHelloWeatherMineBinding(@NonNull LinearLayout rootView, @NonNull TextView settingPrivbacy, @NonNull TextView settingAbout) {
        this.rootView = rootView;
        this.settingPrivbacy = settingPrivbacy;
        this.settingAbout = settingAbout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHelloWeatherMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHelloWeatherMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent but with attach false keeps the parent's layout params on
        // the root; addView then attaches it only when attachToParent is true, and a null parent
        // in that case throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_hello_weather_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHelloWeatherMineBinding bind(@NonNull View rootView) {
        // The id of the first missing view ends up in the exception message
        int id;
        // id is reassigned before every lookup, so after a break it holds exactly the id that
        // findViewById could not resolve.
        missingId: {
            id = R.id.setting_privbacy;
            TextView settingPrivbacy = rootView.findViewById(id);
            if (settingPrivbacy == null) {
                break missingId;
            }

            id = R.id.setting_about;
            TextView settingAbout = rootView.findViewById(id);
            if (settingAbout == null) {
                break missingId;
            }

            return new FragmentHelloWeatherMineBinding((LinearLayout) rootView, settingPrivbacy, settingAbout);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
