/*
 * Subclasses give a host and a service name, and getUrl joins them with a path; destroy drops the
 * context.
 */
package com.xm.ark.base.net;

import android.content.Context;

/**
 * 网络请求控制器基类：由服务名与路径拼出请求地址
 */
public abstract class BaseNetController {

    public Context mContext;

    public BaseNetController(Context context) {
        mContext = context;
    }

    public abstract String getFunName();

    public abstract String getHost();

    public String getUrl(String path) {
        // No separator is added between host and name, so H/, F and p give H/F/p.
        return getHost() + getFunName() + "/" + path;
    }

    public void destroy() {
        mContext = null;
    }
}
