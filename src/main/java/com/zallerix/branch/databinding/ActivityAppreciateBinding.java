/*
 * View binding for R.layout.activity_appreciate, a FrameLayout root holding a background ImageView
 * and six TextViews for the back and right bar buttons, title, author, poem and description.
 * inflate creates the tree and hands it to bind. bind looks up every id in a fixed order and
 * returns a binding only when all are found, so every field is non-null.
 */
package com.zallerix.branch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallerix.branch.R;

import unnamed.StringDecoder;

public final class ActivityAppreciateBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final TextView ivBack;

    @NonNull
    public final TextView ivTopBarRight;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvPoetry;

    @NonNull
    public final TextView tvAppreciateDescribe;

    public ActivityAppreciateBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBackground, @NonNull TextView ivBack, @NonNull TextView ivTopBarRight, @NonNull TextView tvTitle, @NonNull TextView tvAuthor, @NonNull TextView tvPoetry, @NonNull TextView tvAppreciateDescribe) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.ivBack = ivBack;
        this.ivTopBarRight = ivTopBarRight;
        this.tvTitle = tvTitle;
        this.tvAuthor = tvAuthor;
        this.tvPoetry = tvPoetry;
        this.tvAppreciateDescribe = tvAppreciateDescribe;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppreciateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppreciateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params here. Attaching happens next and only when asked, so
        // attachToParent true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.activity_appreciate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppreciateBinding bind(@NonNull View rootView) {
        // The id of the first missing view ends up in the exception message
        int id;
        // Every lookup stores its id before the search, so a break leaves id naming the first
        // missing view, and the lookups after it are skipped.
        missingId: {
            id = R.id.iv_background;
            ImageView ivBackground = rootView.findViewById(id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_back;
            TextView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_top_bar_right;
            TextView ivTopBarRight = rootView.findViewById(id);
            if (ivTopBarRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView tvAuthor = rootView.findViewById(id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_poetry;
            TextView tvPoetry = rootView.findViewById(id);
            if (tvPoetry == null) {
                break missingId;
            }

            id = R.id.tv_appreciate_describe;
            TextView tvAppreciateDescribe = rootView.findViewById(id);
            if (tvAppreciateDescribe == null) {
                break missingId;
            }

            // Reached only when all seven views exist. The root must be a FrameLayout, or the cast
            // throws.
            return new ActivityAppreciateBinding((FrameLayout) rootView, ivBackground, ivBack, ivTopBarRight, tvTitle, tvAuthor, tvPoetry, tvAppreciateDescribe);
        }
        // Gets the resource name of the missing id; a NullPointerException whose message ends in
        // that name makes a layout mismatch easy to find.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
