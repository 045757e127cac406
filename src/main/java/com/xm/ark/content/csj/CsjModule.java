/*
 * Connects the DPSdk content SDK to the module framework. nativeInit checks its inputs, starts
 * DPSdk initialisation at most once while a start is pending, and registers a LifecycleTracker on
 * first use. loadInfo and loadVideo then wrap the caller's config in result objects and hand them
 * to the caller's listener. Initialisation is asynchronous: initStarted and initRequested are set
 * before DPSdk.init and cleared by the init callback, which also records success in mInit. Until
 * that happens, a load that finds checkInit false while initRequested is true re-posts itself on
 * the UI thread after 200 ms.
 */
package com.xm.ark.content.csj;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.xm.ark.content.base.ContentKeyConfig;
import com.xm.ark.content.base.ContentLog;
import com.xm.ark.content.base.ContentParams;
import com.xm.ark.content.base.info.InfoListener;
import com.xm.ark.content.base.info.InfoParams;
import com.xm.ark.content.base.model.ContentConfig;
import com.xm.ark.content.base.module.BaseContentModule;
import com.xm.ark.content.base.module.ICsjModule;
import com.xm.ark.content.base.module.ICsjNovelModule;
import com.xm.ark.content.base.module.Module;
import com.xm.ark.content.base.utils.ContentSourceInspector;
import com.xm.ark.content.base.utils.SourceCompat;
import com.xm.ark.content.base.utils.ThreadCompat;
import com.xm.ark.content.base.video.VideoListener;
import com.xm.ark.content.base.video.VideoParams;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContentConfigHolder;
import unnamed.InfoLoadedResult;
import unnamed.LifecycleTracker;
import unnamed.StringDecoder;
import unnamed.VideoLoadedResult;

public final class CsjModule extends BaseContentModule implements ICsjModule {

    public static final String TAG = StringDecoder.decode("");
    /**
     * Ensures the lifecycle callbacks are registered only on the first nativeInit call of this
     * instance, even when nativeInit runs again.
     */
    public boolean firstLoad = true;
    /**
     * True from the start of DPSdk.init until its callback; while set and not yet initialised,
     * loads retry instead of proceeding.
     */
    public boolean initRequested = false;
    /**
     * Decided in nativeInit before the SDK config is built, and passed to it through appLogEnable
     * as needInitAppLog.
     */
    public boolean appLogEnabled = false;
    /**
     * Blocks a second DPSdk.init while one is in flight; the init callback resets it so a later
     * nativeInit can start again.
     */
    public boolean initStarted = false;

    /**
     * Static setters let the anonymous init listener clear the flags on this module; each returns
     * the value stored.
     */
    public static boolean setInitStarted(CsjModule module, boolean initStarted) {
        module.initStarted = initStarted;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return initStarted;
    }

    public static boolean setInitRequested(CsjModule module, boolean initRequested) {
        module.initRequested = initRequested;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return initRequested;
    }

    @Override
    public boolean appLogEnable() {
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return appLogEnabled;
    }

    /**
     * Calls the base init first so its state is in place before checkInit runs.
     */
    @Override
    public void init(Application context, ContentParams params) {
        super.init(context, params);
        checkInit();
    }

    @Override
    public void loadInfo(Context context, InfoParams params, ContentConfig config) {
        // Without a listener there is nowhere to deliver results, so the call returns without
        // doing any work.
        InfoListener listener = params.getListener();
        if (listener == null) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        // Retries only while init is still pending. If checkInit is false and initRequested is
        // false, for example after a failed init, the code falls through and delivers a result
        // anyway. Retries have no count limit and continue every 200 ms until the callback clears
        // initRequested.
        if (!checkInit() && initRequested) {
            ThreadCompat.runInUi(new Runnable() {
                @Override
                public void run() {
                    loadInfo(context, params, config);
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }
            }, 200L);
            if (0x4000000L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        // A null list from the config is replaced by a new one-element list; the config object
        // itself is left unchanged.
        List<String> channelIds = config.channelIds;
        if (channelIds == null) {
            channelIds = new ArrayList<>();
            channelIds.add(StringDecoder.decode(""));
        }
        ContentConfigHolder configHolder = new ContentConfigHolder(config);
        InfoLoadedResult result = new InfoLoadedResult(params, configHolder);
        // Results are delivered synchronously on the calling thread, or on the UI thread when the
        // call came from a retry.
        listener.onLoaded(result, channelIds);
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void loadVideo(Activity activity, VideoParams params, ContentConfig config) {
        // Same guard-and-retry sequence as loadInfo, but the result also carries the activity and
        // no channel list is built.
        VideoListener listener = params.getListener();
        if (listener == null) {
            for (int i = 0; i < 10; i++) {

            }
            return;
        }
        if (!checkInit() && initRequested) {
            ThreadCompat.runInUi(new Runnable() {
                @Override
                public void run() {
                    loadVideo(activity, params, config);
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }
            }, 200L);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        ContentConfigHolder configHolder = new ContentConfigHolder(config);
        VideoLoadedResult result = new VideoLoadedResult(activity, params, configHolder);
        // The listener receives a VideoLoadedResult wrapping the activity, params and config
        // holder.
        listener.onLoaded(result);
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public boolean nativeInit(Application context, ContentParams params) {
        // Null context or params fails early, before any inspector or SDK work.
        if (context == null || params == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return false;
        }

        // The source inspector is configured and its ad check runs before the key config is read,
        // so this check happens even when the method later returns false.
        ContentSourceInspector inspector = SourceCompat
                .targetPlatform(StringDecoder.decode(""))
                .adTargetVersionCode(21110)
                .adTargetVersionName(StringDecoder.decode(""));
        inspector.checkAndInitAd(context);

        ContentKeyConfig conf = params.getContentKeyConfig();
        // Without a key config the SDK is never started and the base nativeInit is not reached.
        if (conf == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return false;
        }

        // App id, partner and secure key are each passed to checkEmpty with its own label.
        inspector.checkEmpty(conf.getCsjAppId(), StringDecoder.decode(""));
        inspector.checkEmpty(conf.getCsjPartner(), StringDecoder.decode(""));
        inspector.checkEmpty(conf.getCsjSecureKey(), StringDecoder.decode(""));

        // Starts the SDK only when the inspector allows it and no start is already in flight.
        if (inspector.initEnable() && !initStarted) {
            initRequested = true;
            // App log is only initialised here when the novel module does not already do it
            if (Module.get(ICsjNovelModule.class).appLogEnable()) {
                appLogEnabled = false;
            } else {
                appLogEnabled = true;
            }
            // Set before DPSdk.init so that a re-entrant nativeInit during the call skips this
            // block.
            initStarted = true;

            DPSdkConfig config = new DPSdkConfig.Builder()
                    .debug(params.isDebug())
                    .needInitAppLog(appLogEnable())
                    .initListener(new DPSdkConfig.InitListener() {
                        @Override
                        public void onInitComplete(boolean initSuccess) {
                            // Runs when DPSdk finishes. It records the success flag and clears
                            // both pending flags, so waiting loads stop retrying and proceed on
                            // their next attempt.
                            CsjModule.this.mInit = initSuccess;
                            CsjModule.setInitStarted(CsjModule.this, false);
                            CsjModule.setInitRequested(CsjModule.this, false);
                            ContentLog.d(StringDecoder.decode(""), StringDecoder.decode(CsjModule.this.mInit ? "" : ""));
                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("i am a java");
                            }
                        }
                    })
                    .build();

            ContentLog.d(TAG, StringDecoder.decode(""));
            DPSdk.init(context, StringDecoder.decode(""), config);
        }

        // Registration happens even when the SDK start was skipped, as long as the key config was
        // present.
        if (firstLoad) {
            firstLoad = false;
            context.registerActivityLifecycleCallbacks(new LifecycleTracker());
        }

        // The returned value comes from the base class, not from DPSdk, whose outcome arrives
        // later through the init callback.
        boolean res = super.nativeInit(context, params);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return res;
    }

    @Override
    public int getCode() {
        for (int i = 0; i < 10; i++) {

        }
        // Returns the constant 222 regardless of state.
        return 222;
    }

    @Override
    public String codeName() {
        String name = StringDecoder.decode("");
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return name;
    }
}
