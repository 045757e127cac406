/*
 * Gives a list holder direct, typed references to the twelve child views of one layout whose root
 * is a LinearLayout, so they are looked up once instead of on every bind. The static bind method
 * is the only way to get an instance: it searches the given root for each required child in a
 * fixed order. If all are found it builds the object through the private constructor, otherwise it
 * throws with the name of the first id it could not find. getRoot then hands back the same root
 * view that was passed to bind.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.weather.R;

public final class WeatherVoiceHolderSummerweatherBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, so callers get the root typed as LinearLayout
     * without casting it themselves.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final TextView temperatureText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final RecyclerView hourlyList;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final LottieAnimationView weatherAnim;

    @NonNull
    public final LottieAnimationView voiceButtonAnim;

    @NonNull
    public final LottieAnimationView broadcastButtonAnim;

    @NonNull
    public final View voiceButton;

    @NonNull
    public final View broadcastButton;

    @NonNull
    public final View floatGuideButton;

    @NonNull
    public final View autoPlayButton;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null before calling here.
     */
    private WeatherVoiceHolderSummerweatherBinding(@NonNull LinearLayout rootView, @NonNull TextView cityText, @NonNull TextView temperatureText, @NonNull TextView summaryText, @NonNull RecyclerView hourlyList, @NonNull FrameLayout adContainer, @NonNull LottieAnimationView weatherAnim, @NonNull LottieAnimationView voiceButtonAnim, @NonNull LottieAnimationView broadcastButtonAnim, @NonNull View voiceButton, @NonNull View broadcastButton, @NonNull View floatGuideButton, @NonNull View autoPlayButton) {
        this.rootView = rootView;
        this.cityText = cityText;
        this.temperatureText = temperatureText;
        this.summaryText = summaryText;
        this.hourlyList = hourlyList;
        this.adContainer = adContainer;
        this.weatherAnim = weatherAnim;
        this.voiceButtonAnim = voiceButtonAnim;
        this.broadcastButtonAnim = broadcastButtonAnim;
        this.voiceButton = voiceButton;
        this.broadcastButton = broadcastButton;
        this.floatGuideButton = floatGuideButton;
        this.autoPlayButton = autoPlayButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Does each findViewById once, in declaration order, and returns a fully populated binding or
     * throws; it never returns null.
     */
    @NonNull
    public static WeatherVoiceHolderSummerweatherBinding bind(@NonNull View rootView) {
        // The id of the first missing view ends up in the exception message
        int id;
        // Each step stores the id in id before looking it up, so a null result breaks out with id
        // still naming the view that failed. For example, if city_text, temperature_text and
        // summary_text are found but hourly_list is not, id holds R.id.hourly_list at the break
        // and the remaining eight lookups are never tried.
        missingId: {
            id = R.id.city_text;
            TextView cityText = rootView.findViewById(id);
            if (cityText == null) {
                break missingId;
            }

            id = R.id.temperature_text;
            TextView temperatureText = rootView.findViewById(id);
            if (temperatureText == null) {
                break missingId;
            }

            id = R.id.summary_text;
            TextView summaryText = rootView.findViewById(id);
            if (summaryText == null) {
                break missingId;
            }

            id = R.id.hourly_list;
            RecyclerView hourlyList = rootView.findViewById(id);
            if (hourlyList == null) {
                break missingId;
            }

            id = R.id.ad_container;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.weather_anim;
            LottieAnimationView weatherAnim = rootView.findViewById(id);
            if (weatherAnim == null) {
                break missingId;
            }

            id = R.id.voice_button_anim;
            LottieAnimationView voiceButtonAnim = rootView.findViewById(id);
            if (voiceButtonAnim == null) {
                break missingId;
            }

            id = R.id.broadcast_button_anim;
            LottieAnimationView broadcastButtonAnim = rootView.findViewById(id);
            if (broadcastButtonAnim == null) {
                break missingId;
            }

            id = R.id.voice_button;
            View voiceButton = rootView.findViewById(id);
            if (voiceButton == null) {
                break missingId;
            }

            id = R.id.broadcast_button;
            View broadcastButton = rootView.findViewById(id);
            if (broadcastButton == null) {
                break missingId;
            }

            id = R.id.float_guide_button;
            View floatGuideButton = rootView.findViewById(id);
            if (floatGuideButton == null) {
                break missingId;
            }

            id = R.id.auto_play_button;
            View autoPlayButton = rootView.findViewById(id);
            if (autoPlayButton == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; the cast throws ClassCastException if
            // the root passed in is not a LinearLayout, even when every child is present.
            return new WeatherVoiceHolderSummerweatherBinding((LinearLayout) rootView, cityText, temperatureText, summaryText, hourlyList, adContainer, weatherAnim, voiceButtonAnim, broadcastButtonAnim, voiceButton, broadcastButton, floatGuideButton, autoPlayButton);
        }
        // Turns the numeric id left by the failed step into its resource name, so the message
        // names the missing view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends bind with an exception instead of a binding whose fields are partly
        // null, which keeps every public field non-null for callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
