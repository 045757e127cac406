/*
 * Binds a dialog layout with a LinearLayout root to its guide animation and its close, confirm and
 * guide button views, found by id in bind. Callers inflate the layout themselves. bind either
 * returns a binding with every field non-null or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.weather.R;

public final class DialogFloatViewPowerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView layoutYinDaoLottie;

    @NonNull
    public final View layoutCloseBtn;

    @NonNull
    public final View layoutConfirmBtn;

    @NonNull
    public final View btnGuide;

    private DialogFloatViewPowerBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView layoutYinDaoLottie, @NonNull View layoutCloseBtn, @NonNull View layoutConfirmBtn, @NonNull View btnGuide) {
        this.rootView = rootView;
        this.layoutYinDaoLottie = layoutYinDaoLottie;
        this.layoutCloseBtn = layoutCloseBtn;
        this.layoutConfirmBtn = layoutConfirmBtn;
        this.btnGuide = btnGuide;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFloatViewPowerBinding bind(@NonNull View rootView) {
        // The id of the first missing view ends up in the exception message
        int id;
        // Checks run from top to bottom and break out at the first null. A layout missing only
        // btn_guide still performs the three earlier lookups before it fails.
        missingId: {
            id = R.id.layout_yin_dao_lottie;
            LottieAnimationView layoutYinDaoLottie = rootView.findViewById(id);
            if (layoutYinDaoLottie == null) {
                break missingId;
            }

            id = R.id.layout_close_btn;
            View layoutCloseBtn = rootView.findViewById(id);
            if (layoutCloseBtn == null) {
                break missingId;
            }

            id = R.id.layout_confirm_btn;
            View layoutConfirmBtn = rootView.findViewById(id);
            if (layoutConfirmBtn == null) {
                break missingId;
            }

            id = R.id.btn_guide;
            View btnGuide = rootView.findViewById(id);
            if (btnGuide == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The root is then cast to LinearLayout,
            // so any other root type throws ClassCastException.
            return new DialogFloatViewPowerBinding((LinearLayout) rootView, layoutYinDaoLottie, layoutCloseBtn, layoutConfirmBtn, btnGuide);
        }
        // id still holds the failing id here, and getResourceName turns it into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
