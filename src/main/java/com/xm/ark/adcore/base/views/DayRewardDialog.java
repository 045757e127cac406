/*
 * Shows a full-screen dialog that cannot be cancelled by the user. Its content is a reward
 * container picked from the excitation bean, and the dialog also acts as that container's
 * callback. Callers use showReward or showRewardDialog, which store the bean and the rewarded flag
 * before showing, because onCreate reads adBean to choose and bind the container. The container
 * then calls close, isRewarded, finishHost and openLink to dismiss the dialog, read the flag,
 * finish the host activity or open a link.
 */
package com.xm.ark.adcore.base.views;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.xm.ark.adcore.base.views.reward_dialog.CompleteRewardContainer;
import com.xm.ark.adcore.base.views.reward_dialog.CompleteRewardContainer2;
import com.xm.ark.adcore.base.views.reward_dialog.NoCompleteRewardContainer;
import com.xm.ark.base.beans.AdModuleExcitationBean;
import com.xm.ark.common.CustomDialog;
import com.xm.ark.utils.StatusBarUtil;

import unnamed.AppConfig;
import unnamed.RewardContainer;
import unnamed.RewardDialogCallback;
import unnamed.StringDecoder;
import unnamed.UrlUtils;

public class DayRewardDialog extends CustomDialog implements RewardDialogCallback {
    /**
     * Read in onCreate, which Android runs only on a dialog's first show, so a later show with a
     * different bean does not rebuild the content.
     */
    public AdModuleExcitationBean adBean;
    /**
     * Returned to the container by isRewarded and set only through showRewardDialog.
     */
    public boolean rewarded;

    public DayRewardDialog(Context context) {
        super(context);
        // The back key and outside touches do not dismiss the dialog, so the container's close
        // callback is the normal way out.
        setCancelable(false);
    }

    public void showReward(AdModuleExcitationBean adBean) {
        showRewardDialog(adBean, false);

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void close() {
        dismiss();

        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean isRewarded() {
        boolean rewarded = this.rewarded;
        for (int i = 0; i < 10; i++) {
        }
        return rewarded;
    }

    public void showRewardDialog(AdModuleExcitationBean adBean, boolean rewarded) {
        this.adBean = adBean;
        this.rewarded = rewarded;

        // Both fields must be set before this call, because the first show triggers onCreate,
        // which reads adBean.
        super.show();

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void finishHost() {
        // Finishes the host activity held by the base dialog when there is one; otherwise nothing
        // happens.
        if (activity != null) {
            activity.finish();
        }

        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    @Override
    public void openLink(String url) {
        // Null or empty links are ignored.
        if (TextUtils.isEmpty(url)) {
            for (int i = 0; i < 10; i++) {
            }
            return;
        }
        // Appends a fixed query parameter to the link and hands it to the app's URL opener.
        AppConfig.openUrl(getContext(), UrlUtils.appendParameter(url, StringDecoder.decode(""), StringDecoder.decode("")));
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null adBean is allowed here, and createRewardContainer then falls back to the
        // not-complete container.
        RewardContainer rewardContainer = createRewardContainer(adBean);
        setContentView(rewardContainer.getContentView());
        rewardContainer.bindData(adBean);
        makeFullScreen();

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Stretches the window to match its parent in both directions and lets StatusBarUtil adjust
     * the window before the new attributes are applied.
     */
    public final void makeFullScreen() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        StatusBarUtil.translateDialog(window);
        window.setAttributes(params);
    }

    public final RewardContainer createRewardContainer(AdModuleExcitationBean adBean) {
        // With zero or fewer usable awards, bouncedStyle 1 gives CompleteRewardContainer2 and any
        // other style gives CompleteRewardContainer. A null bean or a positive count gives
        // NoCompleteRewardContainer. For example, count 3 gives not-complete, and count 0 with
        // style 2 gives CompleteRewardContainer.
        RewardContainer container = adBean != null && adBean.getUsableAwardCount() <= 0 ?
                (adBean.getBouncedStyle() == 1 ?
                        new CompleteRewardContainer2(getContext(), null, this) :
                        new CompleteRewardContainer(getContext(), null, this)) :
                new NoCompleteRewardContainer(getContext(), null, this);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return container;
    }
}
