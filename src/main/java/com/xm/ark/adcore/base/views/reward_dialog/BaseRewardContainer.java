/*
 * Inflates a reward-dialog layout, wires its buttons to RewardDialogCallback and fills in the
 * remaining award count; subclasses only choose the layout.
 */
package com.xm.ark.adcore.base.views.reward_dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xm.ark.base.beans.AdModuleExcitationBean;
import com.xm.ark.debugtools.R;

import unnamed.RewardContainer;
import unnamed.RewardDialogCallback;

/**
 * 奖励弹窗内容：继续按钮关闭弹窗，结束按钮关闭宿主页面
 */
public abstract class BaseRewardContainer implements RewardContainer {
    public final View contentView;
    public final RewardDialogCallback callback;

    public BaseRewardContainer(Context context, ViewGroup parent, RewardDialogCallback callback, int layoutRes) {
        this.callback = callback;
        // attachToRoot is false, so the view gets parent's layout params but the caller must add
        // contentView itself.
        contentView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        View continueButton = contentView.findViewById(R.id.btn_continue);
        if (continueButton != null) {
            continueButton.setOnClickListener(v -> callback.close());
        }
        // Unlike the continue button, btn_finish is required, and a layout without it throws here.
        contentView.findViewById(R.id.btn_finish).setOnClickListener(v -> callback.finishHost());
    }

    @Override
    public View getContentView() {
        return contentView;
    }

    @Override
    public void bindData(AdModuleExcitationBean adBean) {
        TextView countView = contentView.findViewById(R.id.tv_award_count);
        if (countView != null) {
            // A null bean shows 0 and a count of 3 shows 3; layouts without tv_award_count are
            // skipped.
            countView.setText(String.valueOf(adBean != null ? adBean.getUsableAwardCount() : 0));
        }
    }
}
