/*
 * Dialog that inflates an optional layout resource when it is created and can put a separate
 * progress dialog on top of itself. The constructor keeps the context as an Activity, and the
 * loading dialog is later built from that Activity. onStart and onStop toggle a destroyed flag
 * that showLoadingDialog checks, so no loading dialog opens after this dialog has stopped.
 */
package com.xm.ark.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.xm.ark.debugtools.R;
import com.xm.ark.utils.DialogUtils;

import unnamed.StringDecoder;

/**
 * Description:自定义Dialog，可以满足自定义布局需求，且支持loading dialog
 */
public class CustomDialog extends Dialog {
    public static final String defaultText = StringDecoder.decode("");
    /**
     * Created lazily by the first showLoadingDialog call and reused after that; it is null until
     * then.
     */
    public Dialog loadingDialog;
    public Activity activity;
    public int layoutRes;

    public View mView;

    /**
     * Set true in onStop and false in onStart, and stays false for a dialog that was never
     * started.
     */
    public boolean destroyed;

    public CustomDialog(Context context) {
        this(context, R.style.SceneSdkCustomDialog, 0);
    }

    public CustomDialog(Context context, int layoutRes) {
        this(context, R.style.SceneSdkCustomDialog, layoutRes);
    }

    public CustomDialog(Context context, int themeResId, int layoutRes) {
        super(context, themeResId);
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        this.activity = (Activity) context;
        this.layoutRes = layoutRes;
    }

    /**
     * 获取主内容view
     */
    public View getContentView() {
        return mView;
    }

    /**
     * 创建Loading对话框
     */
    public Dialog createDialog() {
        return DialogUtils.createProcessDialog(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layoutRes of 0, as passed by the single-argument constructor, skips inflation and
        // leaves mView null until setContentView is called.
        if (layoutRes > 0) {
            mView = LayoutInflater.from(getContext()).inflate(layoutRes, null);
            setContentView(mView);
        }
    }

    /**
     * 展示加载对话框
     */
    public void showLoadingDialog() {
        if (destroyed) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = createDialog();
        }
        // Calling this while the loading dialog is already showing does nothing, so repeated calls
        // never stack dialogs.
        if (!isLoadingDialogShow()) {
            loadingDialog.show();
        }
    }

    /**
     * 隐藏加载对话框
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * loading对话框是否正在展示
     */
    public boolean isLoadingDialogShow() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    @Override
    public void dismiss() {
        // Any exception from the framework dismiss is caught and dropped, so callers never see it.
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void show() {
        try {
            // Any exception from the framework show is caught and dropped in the same way as in
            // dismiss.
            super.show();
        } catch (Exception e) {
        }
    }

    public boolean isDestroy() {
        return destroyed;
    }

    @Override
    public void onStart() {
        destroyed = false;
        super.onStart();
    }

    @Override
    public void onStop() {
        destroyed = true;
        super.onStop();
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);
        // Keeps mView in step with every view that is set, so getContentView also returns views
        // set outside onCreate.
        mView = view;
    }
}
