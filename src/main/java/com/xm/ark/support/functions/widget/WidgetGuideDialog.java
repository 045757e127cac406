/*
 * Guide dialog telling the user how to add the widget to the home screen. It is an AlertDialog
 * with a message and one button, wrapped in a DialogFragment so the FragmentManager handles it.
 */
package com.xm.ark.support.functions.widget;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.obraren.weather.R;

/**
 * 小组件添加引导弹窗：告诉用户怎样把小组件加到桌面
 */
public class WidgetGuideDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The positive button has a null listener. AlertDialog buttons dismiss the dialog on their
        // own, so a tap only closes it.
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.widget_guide_tip)
                .setPositiveButton(R.string.widget_guide_ok, null)
                .create();
    }

    /**
     * Builder with no options. Each build returns a new dialog.
     */
    public static class Builder {
        public WidgetGuideDialog build() {
            return new WidgetGuideDialog();
        }
    }
}
