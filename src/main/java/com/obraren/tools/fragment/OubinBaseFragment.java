/*
 * Inflates the subclass layout into mView and then calls initViews, so view lookups through mView
 * work there and not before. Visibility is reported through onFragmentVisible and
 * onFragmentHidden. onResume and onPause cover entering and leaving the resumed state.
 * setUserVisibleHint and onHiddenChanged report changes only while the fragment is resumed, so a
 * pager hint set before resume is picked up later by onResume. A single ProgressDialog is created
 * on first show and reused, and it is dismissed when the view is destroyed.
 */
package com.obraren.tools.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 页面基类：加载布局后初始化控件，页面可见/隐藏时回调，加载中对话框
 */
public abstract class OubinBaseFragment extends Fragment {
    public View mView;
    /**
     * Records the last reported state. onPause checks it, so a fragment never reported visible
     * gets no hidden callback when it pauses.
     */
    public boolean fragmentVisible = false;
    public ProgressDialog loadingDialog;

    public abstract int getLayoutId();

    public abstract void initViews();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(getLayoutId(), container, false);
        initViews();
        return mView;
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onFragmentVisible() {
        fragmentVisible = true;
    }

    public void onFragmentHidden() {
        fragmentVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !isHidden()) onFragmentVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (fragmentVisible) onFragmentHidden();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isResumed()) return;
        if (hidden) onFragmentHidden();
        else onFragmentVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isResumed()) return;
        if (isVisibleToUser) onFragmentVisible();
        else onFragmentHidden();
    }

    public void showLoadingDialog() {
        // The dialog is built from getActivity() on first use only; later calls show the same
        // instance again.
        if (loadingDialog == null) loadingDialog = new ProgressDialog(getActivity());
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideLoadingDialog();
    }
}
