/*
 * Runs once per process before any activity starts. It initializes the routing and utility
 * libraries with the application, copies the float-view setting from a new FloatViewModel into
 * AppConstants, and initializes the content SDK.
 */
package com.obraren.weather;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.obraren.floatview.viewmodel.FloatViewModel;
import com.xm.ark.content.ContentSdk;
import com.xm.ark.content.base.ContentParams;

import unnamed.AppConstants;

/**
 * 应用入口：只做启动时已接入的代码所需的初始化
 */
public class WeatherApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
        Utils.init(this);
        // The setting is read once at startup, and this code never refreshes AppConstants
        // afterwards.
        AppConstants.floatEnabled = new FloatViewModel().isFloatEnabled();
        ContentSdk.init(this, new ContentParams(false));
    }
}
