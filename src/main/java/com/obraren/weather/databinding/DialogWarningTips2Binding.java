/*
 * Binds a warning dialog layout. bind finds the warning icon, warning text, description and close
 * text by id under a LinearLayout root and wraps them. If a view is missing, it throws a
 * NullPointerException carrying the resource name of the first one. The constructor is public, and
 * the root is exposed as the public field rootLayout.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

import unnamed.StringDecoder;

public final class DialogWarningTips2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView ivWarning;

    @NonNull
    public final TextView tvWarning;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvClose;

    /**
     * Because the constructor is public, callers can build a binding without any lookup. The
     * non-null annotations are then the caller's promise, not something bind has checked.
     */
    public DialogWarningTips2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivWarning,
        @NonNull TextView tvWarning, @NonNull TextView tvDesc, @NonNull TextView tvClose) {
        this.rootLayout = rootView;
        this.ivWarning = ivWarning;
        this.tvWarning = tvWarning;
        this.tvDesc = tvDesc;
        this.tvClose = tvClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogWarningTips2Binding bind(@NonNull View rootView) {
        // The id of the first missing view ends up in the exception message
        int id;
        missingId: {
            id = R.id.iv_warning;
            ImageView ivWarning = rootView.findViewById(id);
            if (ivWarning == null) {
                break missingId;
            }

            id = R.id.tv_warning;
            TextView tvWarning = rootView.findViewById(id);
            if (tvWarning == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            // Reached only once all four views are found. The unchecked cast requires the root
            // itself to be a LinearLayout.
            return new DialogWarningTips2Binding((LinearLayout) rootView, ivWarning, tvWarning, tvDesc, tvClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
