/*
 * Reuses the base wiring with the scenesdk_day_reward_complete_2 layout, which must contain
 * btn_finish; the continue button and count view are optional.
 */
package com.xm.ark.adcore.base.views.reward_dialog;

import android.content.Context;
import android.view.ViewGroup;

import com.xm.ark.debugtools.R;

import unnamed.RewardDialogCallback;

/**
 * 奖励已领完（样式1）
 */
public class CompleteRewardContainer2 extends BaseRewardContainer {
    public CompleteRewardContainer2(Context context, ViewGroup parent, RewardDialogCallback callback) {
        super(context, parent, callback, R.layout.scenesdk_day_reward_complete_2);
    }
}
