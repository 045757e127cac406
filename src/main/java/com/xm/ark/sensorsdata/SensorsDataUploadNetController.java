/*
 * Sends statistics JSON as Volley POST requests to the URL from getHostCommerceNew, built through
 * the inherited requestBuilder(). Each upload method wraps the caller's JSONObject in a fresh
 * envelope whose keys come from StringDecoder, and passes the caller's success and error listeners
 * straight through. upload nests the data as is, uploadWithFlag adds a boolean true beside it, and
 * uploadEncrypted sends an appId with AES-encrypted text of the data. All three use the same retry
 * policy.
 */
package com.xm.ark.sensorsdata;

import android.content.Context;
import android.os.Build;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.utils.JSONUtils;
import com.xm.ark.encode.AESUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.StringDecoder;

/**
 * 内部统计 日志上报接口
 *
 */
public class SensorsDataUploadNetController extends BaseNetController {


    public SensorsDataUploadNetController(Context context) {
        super(context);
    }


    public static final String uploadKey = StringDecoder.decode("");


    @Override
    public String getFunName() {
        String funName = StringDecoder.decode("");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return funName;
    }


    public void upload(JSONObject data, Response.Listener<JSONObject> resultListener, Response.ErrorListener errorListener) {
        String url = getHostCommerceNew(StringDecoder.decode(""));

        JSONObject requestDataObject = new JSONObject();
        try {
            requestDataObject.put(StringDecoder.decode(""), data);
        } catch (JSONException e) {
            // A JSONException is only printed; the request still goes out with whatever the
            // envelope holds at that point.
            e.printStackTrace();
        }

        JSONUtils.formatJson(requestDataObject.toString());

        // Volley policy: 2500 ms first timeout, up to 3 retries and a backoff multiplier of 1,
        // which doubles the timeout on each retry (2500, 5000, 10000, 20000 ms), so one upload can
        // make four attempts.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(2500, 3, 1f);
        requestBuilder()
                .Url(url)
                .Json(requestDataObject)
                .retryPolicy(retryPolicy)
                .Success(resultListener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build().request();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }


    /**
     * Same flow as upload, except the envelope also carries a boolean true under its own key, put
     * before the data.
     */
    public void uploadWithFlag(JSONObject data, Response.Listener<JSONObject> resultListener, Response.ErrorListener errorListener) {
        String url = getHostCommerceNew(StringDecoder.decode(""));

        JSONObject requestDataObject = new JSONObject();
        try {
            requestDataObject.put(StringDecoder.decode(""), true);
            requestDataObject.put(StringDecoder.decode(""), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONUtils.formatJson(requestDataObject.toString());

        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(2500, 3, 1f);
        requestBuilder()
                .Url(url)
                .Json(requestDataObject)
                .retryPolicy(retryPolicy)
                .Success(resultListener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build().request();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }


    /**
     * Sends appId in the clear and the data as ciphertext from AESUtils.encrypt, marking the
     * envelope as encrypted; with null data only appId is sent and no flag is set.
     */
    public void uploadEncrypted(String appId, JSONObject data, Response.Listener<JSONObject> resultListener, Response.ErrorListener errorListener) {
        String url = getHostCommerceNew(StringDecoder.decode(""));

        JSONObject requestDataObject = new JSONObject();
        try {
            requestDataObject.put(StringDecoder.decode(""), appId);
            if (data != null) {
                String encryptStr = AESUtils.encrypt(data.toString());
                requestDataObject.put(StringDecoder.decode(""), encryptStr);
                requestDataObject.put(StringDecoder.decode(""), true); //是否加密
            }
        } catch (Exception e) {
            // Any failure, including one inside encrypt, lands here; the ciphertext and flag are
            // only put after encrypt returns, so a failed encryption sends appId plus the plain
            // data under a fallback key and no encrypted flag.
            e.printStackTrace();
            try {
                requestDataObject.put(StringDecoder.decode(""), data);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        // The log copy pairs appId with the unencrypted data and is built only when
        // AppConfig.isEnabled() is true and data is non-null; errors while building it are ignored
        // so the upload still proceeds.
        final boolean isLogModel = AppConfig.isEnabled();
        if (isLogModel && data != null) {
            try {
                JSONObject logJson = new JSONObject();
                logJson.put(StringDecoder.decode(""), appId);
                logJson.put(StringDecoder.decode(""), data);
                JSONUtils.formatJson(logJson.toString());
            } catch (Exception e) {
            }
        }

        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(2500, 3, 1f);
        requestBuilder()
                .Url(url)
                .Json(requestDataObject)
                .retryPolicy(retryPolicy)
                .Success(resultListener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build().request();
        for (int initial = 0; initial < 10; initial++) {
        }
    }
}
