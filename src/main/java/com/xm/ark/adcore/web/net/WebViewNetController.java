/*
 * A BaseNetController subclass that reports a decoded function name and sends one award request,
 * whose reply reaches the caller as an ApiResult of Award.
 */
package com.xm.ark.adcore.web.net;

import android.content.Context;

import com.xm.ark.base.net.BaseNetController;

import unnamed.ApiResult;
import unnamed.ResultCallback;
import unnamed.StringDecoder;

/**
 * 说明：网络请求.
 */
public class WebViewNetController extends BaseNetController {

    public WebViewNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return StringDecoder.decode("");
    }

    public void requestAward(ResultCallback<ApiResult<Award>> callback) {
        // Award.class gives post the result type, matching the ApiResult<Award> callback; the
        // fourth argument of post is left null.
        post(getTag(), StringDecoder.decode(""), Award.class, null, callback);
    }
}
