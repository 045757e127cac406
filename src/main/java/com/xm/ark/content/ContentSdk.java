/*
 * Static entry point of the content SDK. init runs once from Application.onCreate; it checks the
 * host environment in debug mode, sets up modules, logging and networking, and creates the API
 * object that api() hands out. Until init succeeds, api() returns a no-op DefaultContentApi.
 */
package com.xm.ark.content;

import android.app.Application;

import androidx.annotation.NonNull;

import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.content.base.ContentLog;
import com.xm.ark.content.base.ContentParams;
import com.xm.ark.content.base.module.Module;
import com.xm.ark.content.base.network.ContentNetworkController;

import unnamed.AppConfig;
import unnamed.ContentApiImpl;
import unnamed.StringDecoder;

public final class ContentSdk {
    public static ContentApi apiImpl;
    public static boolean initialized;

    @SuppressWarnings("ConstantConditions")
    public ContentSdk() {
        // Throws on any instantiation, since every member is static.
        throw new RuntimeException(ContentSdk.class.getSimpleName() + StringDecoder.decode(""));
    }

    @NonNull
    public static String getVersionName() {
        return StringDecoder.decode("");
    }

    public static int getVersionCode() {
        return 222;
    }

    /**
     * 应用入口调用进行初始化工作，在Application的onCreate方法中调用
     *
     * @param app    Application引用
     * @param params 初始化参数
     */
    public static void init(Application app, ContentParams params) {
        // Repeat calls, and calls that AppConfig refuses, only log and return.
        if (initialized) {
            ContentLog.e(StringDecoder.decode(""));
            return;
        }
        if (!AppConfig.isInitAllowed(app)) {
            ContentLog.e(StringDecoder.decode(""));
            return;
        }
        // Set before the remaining steps, so any later call returns at the first check.
        initialized = true;
        checkSdkVersion();
        Module.init(app, params);
        // A null params object turns debug logging off.
        ContentLog.debug(params != null && params.isDebug());
        apiImpl = new ContentApiImpl();
        ContentNetworkController.update(app);
    }

    /**
     * 检查版本升级问题，是否需要主动升级外部依赖的SDK版本
     */
    public static void checkSdkVersion() {
        if (!ContentLog.isDebug()) {
            return;
        }
        // Passing either environment check is enough; it throws only when both fail.
        if (!AppConfig.isEnvironmentSupported() && !AppConfig.isFallbackEnvironmentSupported()) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        final int sdkVersionCode = 22402;
        // Example: a scene ad SDK that reports 22401 is below 22402 and makes this throw, while
        // 22402 or higher passes.
        if (ModuleService.getService(IModuleSceneAdService.class).getSDKVersionCode() < sdkVersionCode) {
            ContentLog.notSupport(StringDecoder.decode(""));
            throw new RuntimeException(StringDecoder.decode(""));
        }
    }


    @NonNull
    public static ContentApi api() {
        // Each call made before init builds a new no-op instance and logs an error.
        if (apiImpl == null) {
            ContentLog.e(StringDecoder.decode(""));
            return new ContentApi.DefaultContentApi();
        }
        return apiImpl;
    }
}
