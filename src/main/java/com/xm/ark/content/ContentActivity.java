/*
 * Hosts one content feed screen whose title, position id and session id come from the launching
 * Intent. Once the views are bound, the position id starts a network fetch of a ContentConfig, and
 * the config's type and platform decide which fragment goes into the content container. The
 * activity also serves as the loading and error state target for that fragment through
 * changeLoading and changeError. A boolean extra can make finish bring another task of the same
 * app forward, or relaunch the app, after this screen closes.
 */
package com.xm.ark.content;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.ad.view.CommonErrorView;
import com.xm.ark.adcore.base.views.base.BaseActivity;
import com.xm.ark.adcore.utils.common.ViewUtils;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.content.base.ContentLog;
import com.xm.ark.content.base.IPluginViewState;
import com.xm.ark.content.base.IPluginWithViewState;
import com.xm.ark.content.base.info.InfoParams;
import com.xm.ark.content.base.info.baidu.ContentBaiduInfoFragment;
import com.xm.ark.content.base.model.ContentConfig;
import com.xm.ark.content.base.model.ContentConfigPlatform;
import com.xm.ark.content.base.model.ContentConfigType;
import com.xm.ark.content.base.model.IContentConstants;
import com.xm.ark.content.base.module.IBaiduModule;
import com.xm.ark.content.base.module.Module;
import com.xm.ark.content.base.network.ContentNetworkController;
import com.xm.ark.widget.CommonActionBar;

import java.util.List;

import unnamed.StringDecoder;

public class ContentActivity extends BaseActivity implements IPluginViewState {

    public CommonActionBar actionBar;
    public View loadingView;
    public CommonErrorView errorView;

    public String title;
    public String posId;
    public String sessionId;

    /**
     * Read only once in initFromIntent, and onNewIntent never changes it; finish clears it before
     * relaunching, so the relaunch happens at most once.
     */
    public boolean relaunchOnFinish = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Intent fields are read before the layout is set. bindListeners must run after bindViews
        // because it uses actionBar and errorView, and its refreshState call may already start
        // loading.
        initFromIntent();
        setContentView(R.layout.content_sdk_activity_content);
        bindViews();
        bindListeners();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent replaces all three fields; an absent extra becomes null, so refreshState
        // then skips setting the title or starting the load.
        readIntent(intent);
        refreshState();
    }

    public final void initFromIntent() {
        Intent intent = getIntent();
        readIntent(intent);
        if (intent != null) {
            relaunchOnFinish = intent.getBooleanExtra(StringDecoder.decode(""), false);
        }
    }

    public final void readIntent(Intent intent) {
        if (intent == null) {
            // A null intent leaves the previously read values in place.
            return;
        }
        title = intent.getStringExtra(StringDecoder.decode(""));
        posId = intent.getStringExtra(StringDecoder.decode(""));
        sessionId = intent.getStringExtra(StringDecoder.decode(""));
    }

    public final void bindViews() {
        actionBar = findViewById(R.id.content_sdk_content_layout_actionbar);
        loadingView = findViewById(R.id.content_sdk_content_layout_loading);
        errorView = findViewById(R.id.content_sdk_content_layout_error);
    }


    @Override
    public void finish() {
        super.finish();
        if (relaunchOnFinish) {
            relaunchOnFinish = false;
            ContentLog.developD(StringDecoder.decode(""));
            // Another task of this package whose base activity is not ContentActivity is brought
            // forward; when none is found or the move is refused, the app is launched by package
            // name instead.
            if (moveTaskToFront(ContentActivity.this, ContentActivity.class.getName()) == null) {
                AppUtils.launchApp(ContentActivity.this, getPackageName());
            }
        }
    }

    public static ComponentName moveTaskToFront(Context context, String excludeClassName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
        // At most 200 running tasks are examined, and the first one that matches wins.
        List<ActivityManager.RunningTaskInfo> appTasks = activityManager.getRunningTasks(200);
        for (ActivityManager.RunningTaskInfo appTask : appTasks) {
            ComponentName baseActivityName = appTask.baseActivity;
            // Matches only tasks of this app whose root activity is not the excluded class, so the
            // screen being finished is never picked.
            if (baseActivityName.getPackageName().equals(context.getPackageName()) && !baseActivityName.getClassName().equals(excludeClassName)) {
                try {
                    activityManager.moveTaskToFront(appTask.id, 0);
                    activityManager.moveTaskToFront(appTask.id, 0);
                    activityManager.moveTaskToFront(appTask.id, 0);
                    activityManager.moveTaskToFront(appTask.id, 0);
                } catch (SecurityException e) {
                    // A refused move returns null, which makes finish fall back to launching the
                    // app.
                    return null;
                }
                return baseActivityName;
            }
        }
        return null;
    }

    @Override
    public void changeError(int show) {
        ViewUtils.hide(loadingView);
        // A value of 0 means show and any other value means hide; the loading view is always
        // hidden first, so the two states never appear together.
        if (show == 0) {
            ViewUtils.show(errorView);
        } else {
            ViewUtils.hide(errorView);
        }
    }

    @Override
    public void changeLoading(int show) {
        // Mirrors changeError: the error view is always hidden, and 0 shows the loading view.
        ViewUtils.hide(errorView);
        if (show == 0) {
            ViewUtils.show(loadingView);
        } else {
            ViewUtils.hide(loadingView);
        }
    }

    public final void bindListeners() {
        actionBar.setBackButtonOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The error view's refresh button repeats the whole config fetch through reload.
        errorView.setRefrshBtClickListner(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                reload(ContentActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the first load now that the views and listeners exist.
        refreshState();
    }

    /**
     * 刷新界面状态
     */
    public final void refreshState() {
        // An empty title keeps the action bar's existing title, and without a position id nothing
        // is fetched, so the screen stays as laid out.
        if (!TextUtils.isEmpty(title)) {
            actionBar.setTitle(title);
        }
        if (!TextUtils.isEmpty(posId)) {
            loadContent();
        }
    }

    /**
     * 加载数据
     */
    public final void loadContent() {
        // Each call builds a new controller; the error view is cleared and the loading view shown
        // until a response or failure arrives.
        ViewUtils.hide(errorView);
        ViewUtils.show(loadingView);
        ContentNetworkController controller = new ContentNetworkController(this);
        controller.setSessionId(sessionId);
        controller.getContentConfig(posId).success(new Response.Listener<ContentConfig>() {
            @Override
            public void onResponse(ContentConfig response) {
                // A null config on success is handled the same way as a failed request.
                if (response == null) {
                    ViewUtils.hide(loadingView);
                    ViewUtils.show(errorView);
                } else {
                    // The config is tagged with this activity's session id before it reaches any
                    // fragment.
                    response.setSessionId(sessionId);
                    applyConfig(ContentActivity.this, response);
                }
            }
        }).fail(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ViewUtils.hide(loadingView);
                ViewUtils.show(errorView);
                ContentLog.e(error);
            }
        }).requestAfterLogin();
    }

    /**
     * 展示内容界面
     */
    public static void applyConfig(ContentActivity activity, final ContentConfig config) {
        activity.showContentFragment(config);
    }

    public final void showContentFragment(ContentConfig config) {
        if (config == null) {
            ViewUtils.hide(loadingView);
            ViewUtils.show(errorView);
        } else {
            // Only two combinations produce a fragment: INFO and HOT_SEARCH, each with the single
            // platform constant checked below. Every other type or platform is logged together
            // with its type and shown as an error through changeError(0).
            String type = config.type;
            String platform = config.platform;
            String streamPosId = config.contentPosId;
            //信息流
            if (ContentConfigType.INFO.getType().equals(type)) {
                //百度信息流实现
                if (ContentConfigPlatform.BAIDU.getPlatform().equals(platform)) {
                    ContentBaiduInfoFragment fragment = new ContentBaiduInfoFragment();
                    Bundle bundle = new Bundle();
                    // The whole config is passed to the fragment as a Serializable argument.
                    bundle.putSerializable(StringDecoder.decode(""), config);
                    fragment.setArguments(bundle);
                    // The fragment gets this activity as its view-state target and drives
                    // changeLoading and changeError from then on; the loading view stays visible
                    // until it does.
                    fragment.setLoading(this);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.content_sdk_content_layout_content, fragment);
                    // commitAllowingStateLoss lets the replace go through even when the response
                    // arrives after the activity's state has been saved.
                    transaction.commitAllowingStateLoss();
                } else {
                    ContentLog.e(StringDecoder.decode("") + type);
                    changeError(0);
                }
                //热搜
            } else if (ContentConfigType.HOT_SEARCH.getType().equals(type)) {
                if (ContentConfigPlatform.BAIDU.getPlatform().equals(platform)) {
                    //百度热搜
                    InfoParams params = InfoParams.newBuilder(streamPosId).build();
                    // The hot search loader is keyed by the config's contentPosId rather than the
                    // activity's posId, and it loads the default channel.
                    Fragment hostFragment = Module.get(IBaiduModule.class)
                            .createLoader(this, params, config).loadFragment(String.valueOf(IContentConstants.DEFAULT_CHANNEL_BAIDU));
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.content_sdk_content_layout_content, hostFragment);
                    transaction.commitAllowingStateLoss();
                    //来自UI层实现了自定义loading和error状态
                    if (hostFragment instanceof IPluginWithViewState) {
                        ((IPluginWithViewState) hostFragment).setLoading(this);
                    } else {
                        // A fragment that cannot report its own states gets no loading overlay, so
                        // the overlay is hidden right away.
                        ViewUtils.hide(loadingView);
                    }
                } else {
                    ContentLog.e(StringDecoder.decode("") + type);
                    changeError(0);
                }
            } else {
                ContentLog.e(StringDecoder.decode("") + type);
                changeError(0);
            }
        }
    }

    /**
     * Called by the error view's refresh button to run loadContent again.
     */
    public static void reload(ContentActivity activity) {
        activity.loadContent();
    }

    /**
     * Static accessors that return the activity's session id, loading view and error view to
     * callers outside this class.
     */
    public static String getSessionId(ContentActivity activity) {
        return activity.sessionId;
    }

    public static View getLoadingView(ContentActivity activity) {
        return activity.loadingView;
    }

    public static CommonErrorView getErrorView(ContentActivity activity) {
        return activity.errorView;
    }
}
