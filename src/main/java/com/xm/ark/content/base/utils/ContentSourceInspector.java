/*
 * Decides whether the ad source for one scene key may be started, and starts it. Callers may chain
 * adTargetVersionCode and adTargetVersionName, then call checkAndInitAd with a context and later
 * ask initEnable. checkEmpty can clear the result when an ad id is empty. checkAndInitAd stops at
 * the first failed check: missing scene params, no source for the key, an unsupported source type,
 * or a registered version below the target. Only when every check passes does it set initialized
 * and start the source, unless the source is already ready.
 */
package com.xm.ark.content.base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.content.base.ContentLog;

import unnamed.AdSourceProvider;
import unnamed.AdVersionRegistry;
import unnamed.AppConfig;
import unnamed.ComponentDepend;
import unnamed.StringDecoder;
import unnamed.UnsupportedAdSource;
import unnamed.UnsupportedContentAdSource;

/**
 * 广告源检查工具
 */
public final class ContentSourceInspector {

    public final String sceneKey;

    /**
     * Integer.MIN_VALUE means the version check never rejects, since no int version code is below
     * it.
     */
    public int targetVersionCode = Integer.MIN_VALUE;
    public String targetVersionName;

    /**
     * True once every check in checkAndInitAd passes and false again after checkEmpty; on its own
     * it does not mean the source is ready.
     */
    public boolean initialized;
    /**
     * Assigned on each checkAndInitAd call that gets past the context and params checks, and may
     * be null.
     */
    public AdSource adSource;

    public ContentSourceInspector(String sceneKey) {
        this.sceneKey = sceneKey;
        this.initialized = false;
    }

    public ContentSourceInspector adTargetVersionCode(int code) {
        targetVersionCode = code;
        return this;
    }

    public ContentSourceInspector adTargetVersionName(String name) {
        targetVersionName = name;
        return this;
    }

    /**
     * Each failed check logs and returns without changing initialized.
     */
    public void checkAndInitAd(Context context) {
        SceneAdParams sceneAdParams = AppConfig.getSceneAdParams();
        // The scene params are read before this test, and a null context returns with no log.
        if (context == null) {
            return;
        }

        if (null == sceneAdParams) {
            ContentLog.notSupport(StringDecoder.decrypt("")
                    + sceneKey + StringDecoder.decrypt(""));
            return;
        }

        ComponentDepend.init(context);

        adSource = AdSourceProvider.getInstance(sceneAdParams).getAdSource(sceneKey);
        if (adSource == null) {
            //广告源还没下发
            ContentLog.notSupport(StringDecoder.decrypt("")
                    + sceneKey + StringDecoder.decrypt(""));
            return;
        }

        //内容源不支持的 直接不初始化
        if (adSource instanceof UnsupportedAdSource || adSource instanceof UnsupportedContentAdSource) {
            ContentLog.notSupport(StringDecoder.decrypt("") + sceneKey
                    + StringDecoder.decrypt(""));
            return;
        }

        //直接判断版本，低于的默认新的 不初始化广告
        AdVersionRegistry.VersionInfo versionInfo = AdVersionRegistry.getVersion(sceneKey);
        // A missing registry entry passes; a registered code of 5 against a target of 6 stops
        // here.
        if (versionInfo != null && versionInfo.getVersionCode() < targetVersionCode) {
            ContentLog.notSupport(StringDecoder.decrypt("") + sceneKey
                    + StringDecoder.decrypt("") + targetVersionName);
            return;
        }
        // Set before the readiness test, so a source that is already ready still counts for
        // initEnable.
        initialized = true;

        if (adSource.isReady()) {
            return;
        }

        adSource.init(context, sceneAdParams);
    }

    public boolean initEnable() {
        // Readiness is read at call time, so this can turn true later, after init completes.
        return initialized && null != adSource && adSource.isReady();
    }

    /**
     * A null or empty id logs the given message and clears initialized, so initEnable then returns
     * false.
     */
    public void checkEmpty(String adId, String message) {
        if (TextUtils.isEmpty(adId)) {
            ContentLog.notSupport(message);
            initialized = false;
        }
    }
}
