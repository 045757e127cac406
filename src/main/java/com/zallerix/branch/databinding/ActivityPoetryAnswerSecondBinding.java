/*
 * View binding for R.layout.activity_poetry_answer_second, a LinearLayout root with back and
 * detail TextViews, title and author, a RecyclerView, and two answer rows, each a RelativeLayout
 * with its own TextView. inflate makes the tree and bind checks all nine ids in order. A binding
 * comes back only when every view exists, so no field is null.
 */
package com.zallerix.branch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallerix.branch.R;

import unnamed.StringDecoder;

public final class ActivityPoetryAnswerSecondBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ivBack;

    @NonNull
    public final TextView ivDetail;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RelativeLayout rlAnswer1;

    @NonNull
    public final TextView tvAnswerText1;

    @NonNull
    public final RelativeLayout rlAnswer2;

    @NonNull
    public final TextView tvAnswerText2;

    public ActivityPoetryAnswerSecondBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBack, @NonNull TextView ivDetail, @NonNull TextView tvTitle, @NonNull TextView tvAuthor, @NonNull RecyclerView rvList, @NonNull RelativeLayout rlAnswer1, @NonNull TextView tvAnswerText1, @NonNull RelativeLayout rlAnswer2, @NonNull TextView tvAnswerText2) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivDetail = ivDetail;
        this.tvTitle = tvTitle;
        this.tvAuthor = tvAuthor;
        this.rvList = rvList;
        this.rlAnswer1 = rlAnswer1;
        this.tvAnswerText1 = tvAnswerText1;
        this.rlAnswer2 = rlAnswer2;
        this.tvAnswerText2 = tvAnswerText2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPoetryAnswerSecondBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller adds getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPoetryAnswerSecondBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. With attachToParent true and a null parent,
        // addView throws.
        View root = inflater.inflate(R.layout.activity_poetry_answer_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPoetryAnswerSecondBinding bind(@NonNull View rootView) {
        // The id of the first missing view ends up in the exception message
        int id;
        // Ids are checked in the listed order, and the first missing one ends the search. If
        // rl_answer1 and tv_answer_text2 are both absent, only rl_answer1 is reported.
        missingId: {
            id = R.id.iv_back;
            TextView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_detail;
            TextView ivDetail = rootView.findViewById(id);
            if (ivDetail == null) {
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

            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.rl_answer1;
            RelativeLayout rlAnswer1 = rootView.findViewById(id);
            if (rlAnswer1 == null) {
                break missingId;
            }

            id = R.id.tv_answer_text1;
            TextView tvAnswerText1 = rootView.findViewById(id);
            if (tvAnswerText1 == null) {
                break missingId;
            }

            id = R.id.rl_answer2;
            RelativeLayout rlAnswer2 = rootView.findViewById(id);
            if (rlAnswer2 == null) {
                break missingId;
            }

            id = R.id.tv_answer_text2;
            TextView tvAnswerText2 = rootView.findViewById(id);
            if (tvAnswerText2 == null) {
                break missingId;
            }

            // Each answer row and its text are separate fields, so a caller can style the row
            // container apart from its text. The root must be a LinearLayout or the cast throws.
            return new ActivityPoetryAnswerSecondBinding((LinearLayout) rootView, ivBack, ivDetail, tvTitle, tvAuthor, rvList, rlAnswer1, tvAnswerText1, rlAnswer2, tvAnswerText2);
        }
        // Reports the first missing view's resource name at the end of the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
