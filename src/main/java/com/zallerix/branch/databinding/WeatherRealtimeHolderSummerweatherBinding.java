/*
 * Binds the realtime weather card, whose root is a LinearLayout, to sixteen child views including
 * two Lottie animations and a FloatAdView2. There is no inflate method: the caller supplies an
 * already inflated view to bind, and the private constructor resolves every field through find.
 * Construction either completes with all fields non-null or throws on the first id it cannot
 * resolve.
 */
package com.zallerix.branch.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.weather.view.FloatAdView2;
import com.zallerix.branch.R;

public final class WeatherRealtimeHolderSummerweatherBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvTemperature;
    @NonNull
    public final TextView tvTemperatureSymbol;
    @NonNull
    public final TextView tvSkyConDesc;
    @NonNull
    public final TextView viewAirQuality;
    @NonNull
    public final LottieAnimationView ivWeatherSkycon;
    @NonNull
    public final ImageView ivSolarTerms;
    @NonNull
    public final FloatAdView2 floatAdview3;
    @NonNull
    public final ConstraintLayout clWind;
    @NonNull
    public final View viewWind;
    @NonNull
    public final TextView tvWind;
    @NonNull
    public final View viewHumidity;
    @NonNull
    public final TextView tvHumidity;
    @NonNull
    public final View viewBodyTemperature;
    @NonNull
    public final TextView tvBodyTemperature;
    @NonNull
    public final LinearLayout llVoice;
    @NonNull
    public final LottieAnimationView lottieVoicePlaying;

    /**
     * Lookups follow field order, so when several ids are missing the exception names the earliest
     * one; ids searched later are never reached.
     */
    private WeatherRealtimeHolderSummerweatherBinding(@NonNull LinearLayout rootView) {
        this.rootLayout = rootView;
        this.tvTemperature = find(rootView, R.id.tv_temperature);
        this.tvTemperatureSymbol = find(rootView, R.id.tv_temperature_symbol);
        this.tvSkyConDesc = find(rootView, R.id.tv_sky_con_desc);
        this.viewAirQuality = find(rootView, R.id.view_air_quality);
        this.ivWeatherSkycon = find(rootView, R.id.iv_weather_skycon);
        this.ivSolarTerms = find(rootView, R.id.iv_solar_terms);
        this.floatAdview3 = find(rootView, R.id.float_adview3);
        this.clWind = find(rootView, R.id.cl_wind);
        this.viewWind = find(rootView, R.id.view_wind);
        this.tvWind = find(rootView, R.id.tv_wind);
        this.viewHumidity = find(rootView, R.id.view_humidity);
        this.tvHumidity = find(rootView, R.id.tv_humidity);
        this.viewBodyTemperature = find(rootView, R.id.view_body_temperature);
        this.tvBodyTemperature = find(rootView, R.id.tv_body_temperature);
        this.llVoice = find(rootView, R.id.ll_voice);
        this.lottieVoicePlaying = find(rootView, R.id.lottie_voice_playing);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WeatherRealtimeHolderSummerweatherBinding bind(@NonNull View rootView) {
        // The unchecked cast throws ClassCastException before any lookup if the root is not a
        // LinearLayout.
        return new WeatherRealtimeHolderSummerweatherBinding((LinearLayout) rootView);
    }

    /**
     * T is inferred from the field being assigned, so the real cast happens at the call site: a
     * view whose class doesn't match the field type fails there with ClassCastException, not
     * inside find.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
