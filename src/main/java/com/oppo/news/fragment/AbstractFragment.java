/*
 * Base fragment that fixes the setup order for subclasses. Arguments are injected in onCreate,
 * then initView, initData and initListeners run in that order once the view exists, and loadData
 * runs on the first resume only. Each lifecycle override forwards its event to the analytics
 * fragment tracker after the superclass call.
 */
package com.oppo.news.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import unnamed.StringDecoder;

public abstract class AbstractFragment extends Fragment implements ActivityResultCallback<ActivityResult> {

    @Autowired(name = "TAB_NAME")
    public String tabName;

    /**
     * Set once the first loadData returns, so later resumes skip loading. Nothing in this class
     * resets it, so one instance loads once even if its view is recreated.
     */
    public volatile boolean dataLoaded = false;

    static {
        StringDecoder.decode("");
    }

    public AbstractFragment() {
        getClass().getName();
        // Registration happens in the constructor because the activity-result API requires it
        // before the fragment is created; results reach onActivityResult, which does nothing here.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs only when a bundle is present, because the generated injector reads the
        // bundle without a null check.
        if (getArguments() != null) {
            ARouter.getInstance().inject(this);
        }
    }

    public abstract void initView();

    public abstract void initData();

    public abstract void initListeners();

    public abstract void loadData();

    @Override
    public void onActivityResult(ActivityResult result) {

    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // This runs after onViewCreated has set up the view, so subclasses can use their views
        // inside loadData.
        if (!dataLoaded) {
            loadData();
            dataLoaded = true;
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initListeners();
        FragmentTrackHelper.onFragmentViewCreated(AbstractFragment.this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
