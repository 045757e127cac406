/*
 * Holds the views of a voice layout with a LinearLayout root: a text, four VoiceWaveView instances
 * and a guide button. Only bind can create it, since the constructor is private. bind checks the
 * six ids in a fixed order and throws on the first one missing, so callers never see a binding
 * with a missing view.
 */
package com.lanbefen.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanbefen.weather.R;
import com.lanbefen.weathervoice.VoiceWaveView;

public final class WeatherVoiceFragment110556Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView text;

    @NonNull
    public final VoiceWaveView waveLeft;

    @NonNull
    public final VoiceWaveView waveRight;

    @NonNull
    public final VoiceWaveView icon;

    @NonNull
    public final VoiceWaveView altIcon;

    /**
     * Typed as plain View, so any view type at this id passes.
     */
    @NonNull
    public final View guideButton;

    private WeatherVoiceFragment110556Binding(@NonNull LinearLayout rootView, @NonNull TextView text, @NonNull VoiceWaveView waveLeft, @NonNull VoiceWaveView waveRight, @NonNull VoiceWaveView icon, @NonNull VoiceWaveView altIcon, @NonNull View guideButton) {
        this.rootView = rootView;
        this.text = text;
        this.waveLeft = waveLeft;
        this.waveRight = waveRight;
        this.icon = icon;
        this.altIcon = altIcon;
        this.guideButton = guideButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeatherVoiceFragment110556Binding bind(@NonNull View rootView) {
        // The id of the first missing view ends up in the exception message
        int id;
        // A missing view breaks out with id still set to it; the return is reached only when all
        // six were found.
        missingId: {
            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.wave_left;
            // The result is cast to the declared type, so a view of another type at this id throws
            // ClassCastException here.
            VoiceWaveView waveLeft = rootView.findViewById(id);
            if (waveLeft == null) {
                break missingId;
            }

            id = R.id.wave_right;
            VoiceWaveView waveRight = rootView.findViewById(id);
            if (waveRight == null) {
                break missingId;
            }

            id = R.id.icon;
            VoiceWaveView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.alt_icon;
            VoiceWaveView altIcon = rootView.findViewById(id);
            if (altIcon == null) {
                break missingId;
            }

            id = R.id.guide_button;
            View guideButton = rootView.findViewById(id);
            if (guideButton == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new WeatherVoiceFragment110556Binding((LinearLayout) rootView, text, waveLeft, waveRight, icon, altIcon, guideButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing alt_icon gives a message ending in the package name followed by :id/alt_icon.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
