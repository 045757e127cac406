/*
 * Binds an already inflated dialog layout with a LinearLayout root. It looks up close and confirm
 * controls, a content container, a settings view, a content text and a voice animation by id.
 * There is no inflate method, so callers inflate the layout themselves and pass its root to bind.
 * A missing view makes bind throw a NullPointerException whose message ends with the resource name
 * of the first id not found.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.weather.R;

public final class DialogFloatViewPlayingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * tvClose and tvConfirm are typed as plain View, so only View methods such as click listeners
     * are available without a cast.
     */
    @NonNull
    public final View tvClose;

    @NonNull
    public final View clContent;

    @NonNull
    public final View tvConfirm;

    @NonNull
    public final View settingView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final LottieAnimationView lottieVoice;

    private DialogFloatViewPlayingBinding(@NonNull LinearLayout rootView, @NonNull View tvClose, @NonNull View clContent, @NonNull View tvConfirm, @NonNull View settingView, @NonNull TextView tvContent, @NonNull LottieAnimationView lottieVoice) {
        this.rootView = rootView;
        this.tvClose = tvClose;
        this.clContent = clContent;
        this.tvConfirm = tvConfirm;
        this.settingView = settingView;
        this.tvContent = tvContent;
        this.lottieVoice = lottieVoice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFloatViewPlayingBinding bind(@NonNull View rootView) {
        // The id of the first missing view ends up in the exception message
        int id;
        // Lookups run in the order written and stop at the first null. With both tv_content and
        // lottie_voice absent, only tv_content is reported.
        missingId: {
            id = R.id.tv_close;
            View tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.cl_content;
            View clContent = rootView.findViewById(id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            View tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.setting_view;
            View settingView = rootView.findViewById(id);
            if (settingView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.lottie_voice;
            LottieAnimationView lottieVoice = rootView.findViewById(id);
            if (lottieVoice == null) {
                break missingId;
            }

            // The root cast is unchecked: a root that is not a LinearLayout fails with
            // ClassCastException after all six lookups have succeeded.
            return new DialogFloatViewPlayingBinding((LinearLayout) rootView, tvClose, clContent, tvConfirm, settingView, tvContent, lottieVoice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
