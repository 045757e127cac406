/*
 * Base for content modules. init stores the Application and ContentParams in public fields that
 * subclasses read, and getApplicationContent returns the stored Application.
 */
package com.xm.ark.content.base.module;

import android.app.Application;
import android.content.Context;

import com.xm.ark.content.base.ContentParams;

/**
 * 模块基类：保存初始化时的 Application 和参数
 */
public abstract class BaseContentModule implements IContentModule {

    public Application mApplication;
    public ContentParams mContentParams;

    /**
     * Must run before any code that reads mApplication or mContentParams. A second call overwrites
     * both fields.
     */
    @Override
    public void init(Application application, ContentParams params) {
        mApplication = application;
        mContentParams = params;
    }

    /**
     * Returns null if init has not run yet.
     */
    @Override
    public Context getApplicationContent() {
        return mApplication;
    }
}
