/*
 * Wraps a dialog layout whose root is a FrameLayout and holds its like image and close text. bind
 * looks up each required view in order and throws on the first one missing. Otherwise it builds
 * the binding, with the root serving as getRoot's value.
 */
package com.lanbefen.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanbefen.weather.R;

import unnamed.StringDecoder;

public final class DialogRainRemindBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView likeImage;

    @NonNull
    public final TextView close;

    public DialogRainRemindBinding(@NonNull FrameLayout rootView, @NonNull ImageView likeImage, @NonNull TextView close) {
        this.rootLayout = rootView;
        this.likeImage = likeImage;
        this.close = close;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogRainRemindBinding bind(@NonNull View rootView) {
        // The id of the first missing view ends up in the exception message
        int id;
        // Each failed lookup breaks out of this block with id left at the missing view, skipping
        // the return and reaching the throw.
        missingId: {
            id = R.id.like_image;
            ImageView likeImage = rootView.findViewById(id);
            if (likeImage == null) {
                break missingId;
            }

            id = R.id.close;
            TextView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            // The root itself must be a FrameLayout, or this cast throws ClassCastException.
            return new DialogRainRemindBinding((FrameLayout) rootView, likeImage, close);
        }
        // getResourceName turns the id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
