package com.xm.ark.base.services;

import com.android.volley.Response;
import com.xm.ark.base.beans.wx.WxUserLoginResult;

/**
 * 用户服务
 */
public interface IUserService {

    /**
     * 当前登录的用户，未登录时为 null
     */
    WxUserLoginResult getWxUserInfo();

    /**
     * 以设备信息登录，成功时回调 {@link WxUserLoginResult}
     */
    void loginByAdHead(Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener);
}
