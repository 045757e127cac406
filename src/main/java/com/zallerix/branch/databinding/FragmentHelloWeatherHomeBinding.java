/*
 * Wraps the fragment_hello_weather_home layout, whose root must be a LinearLayout holding
 * TextViews with ids iv_poetry and iv_poetry_answer. Both inflate overloads funnel into bind, so a
 * view inflated elsewhere can be bound the same way.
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

public final class FragmentHelloWeatherHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ivPoetry;

    @NonNull
    public final TextView ivPoetryAnswer;

    public FragmentHelloWeatherHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView ivPoetry, @NonNull TextView ivPoetryAnswer) {
        this.rootView = rootView;
        this.ivPoetry = ivPoetry;
        this.ivPoetryAnswer = ivPoetryAnswer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHelloWeatherHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHelloWeatherHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed to inflate so the root's layout params are generated from it,
        // even though attaching is left to addView.
        View root = inflater.inflate(R.layout.fragment_hello_weather_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHelloWeatherHomeBinding bind(@NonNull View rootView) {
        // The id of the first missing view ends up in the exception message
        int id;
        // Lookups run in field order and stop at the first absent view; with iv_poetry missing,
        // iv_poetry_answer is never searched and the error names iv_poetry.
        missingId: {
            id = R.id.iv_poetry;
            TextView ivPoetry = rootView.findViewById(id);
            if (ivPoetry == null) {
                break missingId;
            }

            id = R.id.iv_poetry_answer;
            TextView ivPoetryAnswer = rootView.findViewById(id);
            if (ivPoetryAnswer == null) {
                break missingId;
            }

            // The cast succeeds only when the layout's root is a LinearLayout; otherwise
            // ClassCastException is thrown.
            return new FragmentHelloWeatherHomeBinding((LinearLayout) rootView, ivPoetry, ivPoetryAnswer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
