/*
 * Hosts a content scene in a fragment. It gets a SceneConfig either straight from its arguments or
 * by fetching it over the network for a scene id. It then asks the IXiaomanSceneModule for a
 * delegate fragment and swaps that delegate into the content container. Loading and error views
 * are switched here unless an external IPluginViewState has been supplied, in which case state
 * changes go to that handler instead. A config that arrives while the fragment is detached waits
 * in pendingConfig until onAttach. Back presses and destruction are forwarded to the delegate, and
 * title and finish callbacks go to the extra-function listener when one is set.
 */
package com.xm.ark.content.base.scene.xiaoman;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.ad.view.CommonErrorView;
import com.xm.ark.adcore.base.views.base.BaseFragment;
import com.xm.ark.adcore.utils.common.ViewUtils;
import com.xm.ark.content.R;
import com.xm.ark.content.base.ContentLog;
import com.xm.ark.content.base.IPluginViewState;
import com.xm.ark.content.base.model.SceneConfig;
import com.xm.ark.content.base.module.IXiaomanSceneModule;
import com.xm.ark.content.base.module.Module;
import com.xm.ark.content.base.network.SceneNetworkController;
import com.xm.ark.content.base.network.stat.ContentStatistics;

import java.io.Serializable;

import unnamed.StringDecoder;

public final class SceneXiaomanFragment extends BaseFragment implements Response.Listener, Response.ErrorListener, IPluginViewState, XiaomanFragment, XiaomanExtra {

    /**
     * Read from the arguments in initData; requestConfig shows the error state instead of fetching
     * when it is null or empty.
     */
    public String sceneId;
    /**
     * Created on the first requestConfig and reused for later retries.
     */
    public SceneNetworkController networkController;
    /**
     * Fragment produced by the scene module in showContent; null before that and again after
     * destroy.
     */
    public XiaomanFragment delegate;

    /**
     * When non-null, changeLoading and changeError forward to this handler and leave the local
     * loading and error views untouched.
     */
    public IPluginViewState loadingState;

    public View loadingView;
    public CommonErrorView errorView;

    /**
     * Kept so it can be handed to a delegate created later, not only to the current one.
     */
    public XiaomanExtra extraFunction;

    // Config received before the fragment was attached; applied in onAttach.
    public SceneConfig pendingConfig;

    /**
     * Retry path used by the error view's refresh button; it refetches by scene id, so a fragment
     * started only from a serialized config, with no scene id, lands in the error state again.
     */
    public static void reload(SceneXiaomanFragment fragment) {
        fragment.requestConfig();
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public boolean backPressed() {
        // With no delegate the back press is not consumed, and the host handles it.
        final boolean ret = delegate != null && delegate.backPressed();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret;
    }

    @Override
    public void changeError(int showState) {
        if (loadingState != null) {
            loadingState.changeError(showState);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        // A showState of 0 shows the error view and any other value hides it; the loading view is
        // hidden in both cases, so the two never show together.
        if (showState == 0) {
            ViewUtils.show(errorView);
        } else {
            ViewUtils.hide(errorView);
        }
        ViewUtils.hide(loadingView);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void changeLoading(int showState) {
        if (loadingState != null) {
            loadingState.changeLoading(showState);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        // A showState of 0 shows the loading view and any other value hides it; the error view is
        // always hidden here.
        if (showState == 0) {
            ViewUtils.show(loadingView);
        } else {
            ViewUtils.hide(loadingView);
        }
        ViewUtils.hide(errorView);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void destroy() {
        // Clearing the field means a second call, such as onDestroy after an explicit destroy,
        // does not destroy the delegate twice, and backPressed then returns false.
        if (delegate != null) {
            delegate.destroy();
            delegate = null;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public int getLayoutId() {
        final int ret = R.layout.content_sdk_fragment_scene_xiaoman;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret;
    }

    @Override
    public void initData() {
        final Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // The scene id key is checked first, so when both keys are present only the network fetch
        // runs.
        if (bundle.containsKey(StringDecoder.decrypt(""))) {
            sceneId = bundle.getString(StringDecoder.decrypt(""));
            requestConfig();
        } else if (bundle.containsKey(StringDecoder.decrypt(""))) {
            final Serializable sceneConfig = bundle.getSerializable(StringDecoder.decrypt(""));
            if (sceneConfig instanceof SceneConfig) {
                // A config passed in the arguments is shown directly, with no request and no
                // loading state.
                onResponse((SceneConfig) sceneConfig);
            }
        }
    }

    @Override
    public void initView() {
        loadingView = findViewById(R.id.content_sdk_scene_xiaoman_layout_loading);
        errorView = (CommonErrorView) findViewById(R.id.content_sdk_scene_xiaoman_layout_error);
        errorView.setRefrshBtClickListner(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                reload(SceneXiaomanFragment.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        });
    }

    public final void requestConfig() {
        // Without a scene id there is nothing to fetch, so the error view is shown at once.
        if (TextUtils.isEmpty(sceneId)) {
            ContentLog.notSupport(StringDecoder.decrypt(""));
            changeError(0);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        // Loading is shown before the request so it covers the wait; onResponse or onErrorResponse
        // later replaces it.
        changeLoading(0);
        if (networkController == null) {
            networkController = new SceneNetworkController(requireContext());
        }
        // This fragment is both the success and the failure listener for the request.
        networkController.getXiaomanConfig(sceneId).success(this).fail(this).requestAfterLogin();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Shows a config that onResponse received while detached, then clears it so it is shown
        // only once.
        if (pendingConfig != null) {
            showContent(pendingConfig);
            pendingConfig = null;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onDestroy() {
        // Releases the delegate before the fragment's own teardown.
        destroy();
        super.onDestroy();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A null error falls back to a fixed message; the error view appears so the refresh button
        // can retry.
        ToastUtils.showShort(error == null ? StringDecoder.decrypt("") : error.getMessage());
        changeError(0);
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onFinishActivity() {
        if (extraFunction != null) {
            extraFunction.onFinishActivity();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onReceivedTitle(String title) {
        if (extraFunction != null) {
            extraFunction.onReceivedTitle(title);
        }
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onResponse(Object response) {
        // The Volley listener is untyped, so this cast expects the request to deliver a
        // SceneConfig and throws ClassCastException for anything else.
        onResponse((SceneConfig) response);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public final void showContent(SceneConfig response) {
        // requireActivity throws when the fragment is detached, which is why callers check
        // attachment first (onResponse) or run after attaching (onAttach).
        delegate = Module.get(IXiaomanSceneModule.class).loadFragment(requireActivity(), response.placeId, response.adId, response.adInsertId);
        if (extraFunction != null) {
            delegate.setExtraFunction(extraFunction);
        }
        // The delegate reports loading to the external handler if one is set, otherwise back to
        // this fragment, which drives the local views.
        delegate.setLoading(loadingState == null ? this : loadingState);
        // commitAllowingStateLoss lets the swap go through even after instance state is saved, for
        // example when a network reply arrives late.
        getChildFragmentManager().beginTransaction().replace(R.id.content_sdk_scene_xiaoman_layout_content, delegate.getNativeFragment()).commitAllowingStateLoss();
        // One statistics request is sent for each config that is shown.
        ContentStatistics.newRequest(StringDecoder.decrypt("")).config(response).request();
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public Fragment getNativeFragment() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // Returning itself lets this class stand wherever a XiaomanFragment's native fragment is
        // expected.
        return this;
    }

    @Override
    public void setExtraFunction(XiaomanExtra xiaomanExtra) {
        // Stored for delegates created later and passed on at once to any current delegate.
        extraFunction = xiaomanExtra;
        if (delegate != null) {
            delegate.setExtraFunction(xiaomanExtra);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void setLoading(IPluginViewState state) {
        // Stored for later delegates and for changeLoading/changeError, and passed on at once to
        // any current delegate.
        loadingState = state;
        if (delegate != null) {
            delegate.setLoading(state);
        }
        for (int i = 0; i < 10; i++) {}
    }

    public void onResponse(SceneConfig response) {
        // A null host means the fragment is not attached; the config is parked instead of calling
        // showContent, whose requireActivity would throw.
        if (getHost() == null) {
            pendingConfig = response;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        pendingConfig = null;
        showContent(response);
        for (int i = 0; i < 10; i++) {}
    }

}
