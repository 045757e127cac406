/*
 * Sends a POST request for global configuration to the host from NetSeverUtils.getHost3(). The
 * JSON body carries the group-package support flag from AppConfig and the current OperationCounter
 * count. getNewUrl joins that host, the fixed function name from getFunName and a per-request
 * path. requestGlobalConfig builds the body and hands it, with the caller's listeners, to
 * SecurityNetRequest, which reports the outcome through those listeners.
 */
package com.xm.ark.adcore.ad.controller;

import android.content.Context;
import android.os.Build;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.net.SecurityNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.OperationCounter;
import unnamed.StringDecoder;

/**
 * @description 全局配置请求
 */
public class GlobalConfigNetController extends BaseNetController {
    static {
        StringDecoder.decode("");
    }

    public GlobalConfigNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        String data = StringDecoder.decode("");
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return data;
    }

    @Override
    public String getNewUrl(String funName) {
        // The URL is built from three parts: the shared host, this controller's function name as
        // the middle segment, and the path the caller passes in.
        String url = NetSeverUtils.getUrl(NetSeverUtils.getHost3(), getFunName(), funName);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return url;
    }

    public void requestGlobalConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = getNewUrl(StringDecoder.decode(""));
        // A JSONException from either put is swallowed. The object already exists by then, so the
        // request is still sent with whatever fields were added before the failure.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), AppConfig.getParams().isSupportGroupPackages());
            jsonObject.put(StringDecoder.decode(""), OperationCounter.getInstance().getCount());
        } catch (JSONException e) {
        }
        // Volley's DefaultRetryPolicy(30000, 3, 1f) adds timeout × multiplier after each retry.
        // With a multiplier of 1 the timeout doubles each time: 30 s, 60 s, 120 s, 240 s, over at
        // most four attempts.
        SecurityNetRequest.requestBuilder(AppConfig.getApplication())
                // url
                .Url(url)
                // 参数 json
                .Json(jsonObject)
                // 成功监听及回调
                .Success(listener)
                // 失败监听及回调
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .retryPolicy(new DefaultRetryPolicy(30 * 1000, 3, 1f))
                .build()
                .request();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
