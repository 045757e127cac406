// Stand-in for the SDK's user service (sign-in): the device login gives a visitor with a new id, never a
// WeChat-bound or paid account. Found by ModuleService through META-INF/services.
package com.xm.ark.base.services;

import com.android.volley.Response;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import java.util.UUID;

public final class VisitorUserService implements IUserService {
    private static WxUserLoginResult visitor;

    @Override
    public WxUserLoginResult getWxUserInfo() {
        return visitor;
    }

    @Override
    public void loginByAdHead(Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener) {
        WxUserLoginResult result = new WxUserLoginResult();
        result.setUserId(UUID.randomUUID().toString());
        visitor = result;
        listener.onResponse(result);
    }
}
