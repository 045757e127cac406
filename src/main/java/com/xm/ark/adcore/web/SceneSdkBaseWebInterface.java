/*
 * Holds the Context passed in, in a public field, and adds no methods.
 */
package com.xm.ark.adcore.web;

import android.content.Context;

/**
 * 网页 JS 接口
 */
public class SceneSdkBaseWebInterface {
    public Context mContext;

    public SceneSdkBaseWebInterface(Context context) {
        this.mContext = context;
    }
}
