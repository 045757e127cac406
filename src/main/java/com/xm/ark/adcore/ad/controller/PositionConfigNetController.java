/*
 * Fetches ad position configuration from the same host used for global configuration. Three of the
 * methods post a JSON body through SecurityNetRequest, and one posts a protobuf AdConfigRequest
 * through ProtobufNetRequest. Every request method first chooses between two paths according to
 * AppConfig's group-package flag, then resolves the URL through getNewUrl. The protobuf variant
 * also reads per-position state from PreStrategyCache and an SDK version from SdkVersionRegistry.
 * It converts the reply into a PositionConfigBean before the caller sees it.
 */
package com.xm.ark.adcore.ad.controller;

import android.content.Context;
import android.os.Build;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.pb.AdConfigProto;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.net.SecurityNetRequest;
import com.xm.ark.base.net.proto.ProtobufNetRequest;

import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.OperationCounter;
import unnamed.PositionConfigConverter;
import unnamed.PreStrategyCache;
import unnamed.SdkVersionRegistry;
import unnamed.StringDecoder;

/**
 * @description 广告位配置请求
 */
public class PositionConfigNetController extends BaseNetController {
    static {
        StringDecoder.decode("");
    }

    public PositionConfigNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        String positionApplyFun = StringDecoder.decode("");
        for (int i = 0; i < 10; i++) {
        }
        return positionApplyFun;
    }

    @Override
    public String getNewUrl(String funName) {
        // Uses the same getHost3 host as GlobalConfigNetController, with this class's function
        // name as the middle segment of the URL.
        String url = NetSeverUtils.getUrl(NetSeverUtils.getHost3(), getFunName(), funName);
        if (67108864l > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return url;
    }

    public void requestPositionConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // The group-package flag only chooses which path is requested. The body and the rest of
        // the request do not change.
        String positionUrl = AppConfig.getParams().isSupportGroupPackages() ?
                getNewUrl(StringDecoder.decode("")) : getNewUrl(StringDecoder.decode(""));

        // The body is an empty JSON object with no fields.
        JSONObject jsonObject = new JSONObject();
        // Same retry settings as the global config request: a 30 s initial timeout that doubles on
        // each of up to 3 retries.
        SecurityNetRequest.requestBuilder(AppConfig.getApplication())
                // url
                .Url(positionUrl)
                // 参数 json
                .Json(jsonObject)
                // 成功监听及回调
                .Success(listener)
                // 失败监听及回调
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .retryPolicy(new DefaultRetryPolicy(30*1000, 3, 1f))
                .build()
                .request();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Builds exactly the same request as requestPositionConfig: the same path choice, the same
     * empty body and the same retry policy.
     */
    public void requestPositionConfigAlt(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String positionUrl = AppConfig.getParams().isSupportGroupPackages() ?
            getNewUrl(StringDecoder.decode("")) : getNewUrl(StringDecoder.decode(""));

        JSONObject jsonObject = new JSONObject();
        SecurityNetRequest.requestBuilder(AppConfig.getApplication())
            // url
            .Url(positionUrl)
            // 参数 json
            .Json(jsonObject)
            // 成功监听及回调
            .Success(listener)
            // 失败监听及回调
            .Fail(errorListener)
            .Method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(30*1000, 3, 1f))
            .build()
            .request();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void requestPositionConfigWithOperation(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String positionUrl = AppConfig.getParams().isSupportGroupPackages() ?
                getNewUrl(StringDecoder.decode("")) : getNewUrl(StringDecoder.decode(""));

        JSONObject jsonObject = new JSONObject();
        // The put and the request build share one try block. Any exception from adding the field,
        // or from building and sending the request, is wrapped in a VolleyError and passed to
        // errorListener instead of being thrown. errorListener therefore must not be null.
        try {
            jsonObject.put(StringDecoder.decode(""), OperationCounter.getInstance().getCount());
            SecurityNetRequest.requestBuilder(AppConfig.getApplication())
                    // url
                    .Url(positionUrl)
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
        } catch (Exception e) {
            errorListener.onErrorResponse(new VolleyError(e));
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void requestPositionConfigProto(String positionId, Response.Listener<PositionConfigBean> listener, Response.ErrorListener errorListener) {
        String positionUrl = AppConfig.getParams().isSupportGroupPackages() ?
                getNewUrl(StringDecoder.decode("")) : getNewUrl(StringDecoder.decode(""));
        // The request carries the position id and the current operation count, cast to int.
        AdConfigProto.AdConfigRequest.Builder builder= AdConfigProto.AdConfigRequest.newBuilder()
                .setPosition(positionId)
                .setOperationCount((int) OperationCounter.getInstance().getCount());
        // The pre-strategy id is attached only when the cache holds one for this position. A null
        // leaves the field unset in the request.
        String preStgId= PreStrategyCache.getPreStgId(positionId);
        if(preStgId != null){
            builder.setPreStgId(preStgId);
        }
        // 版本号不低于 220 时支持竞价
        SdkVersionRegistry.Entry cfg = SdkVersionRegistry.find(StringDecoder.decode(""));
        // A missing registry entry is treated as no bidding support. For example, versionCode 219
        // leaves bidSupport unset, while 220 sets it to true.
        if (null != cfg && cfg.versionCode >= 220) {
            builder.setBidSupport(true);
        }
        // The reply is parsed against AdConfigResp's default instance. No retry policy is set on
        // this request, unlike the JSON variants.
        ProtobufNetRequest.requestBuilder(AppConfig.getApplication(), AdConfigProto.AdConfigResp.getDefaultInstance())
                .RequestProtobuf(builder.build())
                .Url(positionUrl)
                .Method(Request.Method.POST)
                .Success(resp -> {
                    // The reply is converted only when a listener exists, so a null listener
                    // discards it. Failures reach errorListener untouched.
                    if (null != listener) {
                        PositionConfigBean bean = PositionConfigConverter.convert(resp);
                        listener.onResponse(bean);
                    }
                    if (67108864l > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                })
                .Fail(errorListener)
                .build()
                .request();
        if (67108864l > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
