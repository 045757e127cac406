/*
 * View binding for R.layout.activity_poetry_answer, a LinearLayout root with a back TextView and a
 * RecyclerView. inflate builds the tree and calls bind; bind checks that both views are present,
 * so both fields are non-null.
 */
package com.zallerix.branch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallerix.branch.R;

import unnamed.StringDecoder;

public final class ActivityPoetryAnswerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ivBack;

    @NonNull
    public final RecyclerView rvList;

    public ActivityPoetryAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBack, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPoetryAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned root is unattached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPoetryAnswerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflating. A true attachToParent needs a non-null
        // parent, or addView throws.
        View root = inflater.inflate(R.layout.activity_poetry_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPoetryAnswerBinding bind(@NonNull View rootView) {
        // The id of the first missing view ends up in the exception message
        int id;
        // On a break, id still holds the id being searched, which is the first one not found,
        // because iv_back is checked before rv_list.
        missingId: {
            id = R.id.iv_back;
            TextView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws ClassCastException here.
            return new ActivityPoetryAnswerBinding((LinearLayout) rootView, ivBack, rvList);
        }
        // The missing view's resource name goes at the end of the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
