/*
 * Launch points for SDK feature pages. Right now it only opens the privacy policy screen.
 */
package com.xm.ark.support.functions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** SDK 功能页入口 */
public final class FunctionEntrance {
    private FunctionEntrance() {
    }

    /** 打开隐私政策页 */
    public static void launchPolicyPage(Context context) {
        Intent intent = new Intent(context, PolicyPageActivity.class);
        // Starting an Activity from a context that isn't an Activity, such as the Application,
        // needs FLAG_ACTIVITY_NEW_TASK, or Android refuses the start. Activity contexts keep the
        // normal task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
