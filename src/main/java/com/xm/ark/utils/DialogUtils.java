/*
 * Makes a loading dialog that shows only a spinner.
 */
package com.xm.ark.utils;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

public class DialogUtils {

    /**
     * 创建Loading对话框
     */
    public static Dialog createProcessDialog(Activity activity) {
        // The dialog is returned without being shown. The caller calls show() and dismiss(), and
        // the Activity must still be alive when it is shown.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        return dialog;
    }
}
