/*
 * Binds a weather voice screen laid out under a LinearLayout root. The views are three texts for
 * city, temperature and voice, three animation views, voice, refresh and guide buttons, and outer
 * and inner layout views. bind searches the whole tree by id in the order the fields are declared
 * and returns a binding only when all eleven views exist. Otherwise it throws a
 * NullPointerException whose message ends with the resource name of the first id not found. There
 * is no inflate method, and the constructor is private, so callers inflate the layout themselves
 * and bind is the only way to get a binding.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.weather.R;

public final class WeatherVoiceFragment2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final TextView temperatureText;

    @NonNull
    public final TextView voiceText;

    /**
     * All three animation views are LottieAnimationView, so only the ids tell them apart. If the
     * ids were swapped in the layout, the views would bind to the wrong fields without any error.
     */
    @NonNull
    public final LottieAnimationView weatherAnimation;

    @NonNull
    public final LottieAnimationView primaryAnimation;

    @NonNull
    public final LottieAnimationView secondaryAnimation;

    /**
     * The buttons and the two layout containers are typed as View, so anything beyond View methods
     * needs a cast.
     */
    @NonNull
    public final View voiceButton;

    @NonNull
    public final View refreshButton;

    @NonNull
    public final View guideButton;

    @NonNull
    public final View outerLayout;

    @NonNull
    public final View innerLayout;

    private WeatherVoiceFragment2Binding(@NonNull LinearLayout rootView, @NonNull TextView cityText, @NonNull TextView temperatureText, @NonNull TextView voiceText, @NonNull LottieAnimationView weatherAnimation, @NonNull LottieAnimationView primaryAnimation, @NonNull LottieAnimationView secondaryAnimation, @NonNull View voiceButton, @NonNull View refreshButton, @NonNull View guideButton, @NonNull View outerLayout, @NonNull View innerLayout) {
        this.rootView = rootView;
        this.cityText = cityText;
        this.temperatureText = temperatureText;
        this.voiceText = voiceText;
        this.weatherAnimation = weatherAnimation;
        this.primaryAnimation = primaryAnimation;
        this.secondaryAnimation = secondaryAnimation;
        this.voiceButton = voiceButton;
        this.refreshButton = refreshButton;
        this.guideButton = guideButton;
        this.outerLayout = outerLayout;
        this.innerLayout = innerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeatherVoiceFragment2Binding bind(@NonNull View rootView) {
        // The id of the first missing view ends up in the exception message
        int id;
        // A failure late in the chain still pays for every earlier lookup. A layout missing only
        // inner_layout runs ten successful lookups and then throws with inner_layout's name.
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

            id = R.id.voice_text;
            TextView voiceText = rootView.findViewById(id);
            if (voiceText == null) {
                break missingId;
            }

            id = R.id.weather_animation;
            LottieAnimationView weatherAnimation = rootView.findViewById(id);
            if (weatherAnimation == null) {
                break missingId;
            }

            id = R.id.primary_animation;
            LottieAnimationView primaryAnimation = rootView.findViewById(id);
            if (primaryAnimation == null) {
                break missingId;
            }

            id = R.id.secondary_animation;
            LottieAnimationView secondaryAnimation = rootView.findViewById(id);
            if (secondaryAnimation == null) {
                break missingId;
            }

            id = R.id.voice_button;
            View voiceButton = rootView.findViewById(id);
            if (voiceButton == null) {
                break missingId;
            }

            id = R.id.refresh_button;
            View refreshButton = rootView.findViewById(id);
            if (refreshButton == null) {
                break missingId;
            }

            id = R.id.guide_button;
            View guideButton = rootView.findViewById(id);
            if (guideButton == null) {
                break missingId;
            }

            id = R.id.outer_layout;
            View outerLayout = rootView.findViewById(id);
            if (outerLayout == null) {
                break missingId;
            }

            id = R.id.inner_layout;
            View innerLayout = rootView.findViewById(id);
            if (innerLayout == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The cast then requires the root
            // passed to bind to be a LinearLayout; otherwise it throws ClassCastException.
            return new WeatherVoiceFragment2Binding((LinearLayout) rootView, cityText, temperatureText, voiceText, weatherAnimation, primaryAnimation, secondaryAnimation, voiceButton, refreshButton, guideButton, outerLayout, innerLayout);
        }
        // getResourceName resolves the id against the root's resources, giving a
        // package:type/entry string that is appended to the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
