/*
 * Wraps a NetRequest so that a RequestHelper built from the same builder makes the actual call
 * while this object receives its outcome. The constructor keeps the listeners NetRequest already
 * holds as the base pair and registers itself as both of the helper's listeners. Callers attach a
 * typed success listener, a failure listener and a ResponseParser through the chaining setters,
 * then start the call with requestOkHttp, or with requestAfterLogin, which first makes sure a user
 * id exists. Responses reach the base listener as raw JSON and, when a parser is set, the typed
 * listener as parsed values; errors are converted, delivered to both error listeners and reported
 * to ContentStatistics.
 */
package com.xm.ark.content.base.network;

import android.os.Build;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.net.NetRequest;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.content.base.ContentLog;
import com.xm.ark.content.base.network.stat.ContentStatistics;
import com.xm.ark.content.base.utils.ThreadCompat;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ContentRequestBuilder;
import unnamed.HostResolver;
import unnamed.RequestHelper;
import unnamed.ResponseParser;
import unnamed.StringDecoder;

/**
 * 请求构建器 + 代理 -> 执行
 */
public final class ContentRequest<T> extends NetRequest
        implements Response.Listener, Response.ErrorListener {

    /**
     * Performs the request; it receives this object as its response and error listener, so results
     * come back through onResponse and onErrorResponse here.
     */
    public final RequestHelper helper;

    /**
     * Taken from mListener in the constructor; it gets the raw JSONObject before the typed
     * listener is considered.
     */
    public final Response.Listener<JSONObject> baseListener;
    /**
     * Taken from mErrorListener in the constructor; it gets the converted error before
     * errorListener does.
     */
    public final Response.ErrorListener baseErrorListener;
    public Response.Listener<T> listener;
    public Response.ErrorListener errorListener;
    /**
     * Turns the raw JSONObject into T; while it is null the typed listener is never called, even
     * on success.
     */
    public ResponseParser<T, JSONObject> parser;
    /**
     * Last value from transformHearer, kept so the error report can include it; null until that
     * method has run.
     */
    public String header;

    public ContentRequest(ContentRequestBuilder builder) {
        super(builder.netRequestBuilder);

        helper = new RequestHelper(builder);

        // The super constructor has already run, so mListener and mErrorListener are set from the
        // builder by the time they are copied here.
        baseListener = mListener;
        baseErrorListener = mErrorListener;
        helper.setResponseListener(this);
        helper.setErrorListener(this);
    }

    public final void cancel() {
        helper.cancel();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public ContentRequest<?> fail(Response.ErrorListener listener) {
        // A later call replaces the earlier listener; only one failure listener is kept.
        this.errorListener = listener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return this;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        // The same converted error goes to both listeners and to the report, so all of them see
        // one object.
        final VolleyError convertedError = HostResolver.convertError(error);
        // Listener calls are handed to ThreadCompat.runInUi, base listener first, while the
        // statistics report below is built and sent from the calling thread.
        ThreadCompat.runInUi(new Runnable() {
            @Override
            public void run() {
                if (baseErrorListener != null) {
                    baseErrorListener.onErrorResponse(convertedError);
                }

                if (null != errorListener) {
                    errorListener.onErrorResponse(convertedError);
                }
                for (int i = 0; i < 10; i++) {}
            }
        });

        //数据上报
        ContentStatistics.newRequest(StringDecoder.decode(""))
                .put(StringDecoder.decode(""),
                        null != mRequestData ? mRequestData.toString()
                                : null != mRequestArray ? mRequestArray.toString()
                                : "")
                .put(StringDecoder.decode(""), mRequestUrl)
                .put(StringDecoder.decode(""), convertedError.getMessage())
                .put(StringDecoder.decode(""), header)
                .request();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onResponse(Object response) {
        // Volley delivers an untyped Object; the cast expects the helper to pass a JSONObject, and
        // any other type throws ClassCastException.
        onResponse((JSONObject) response);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * With a non-empty user id from getWxUserInfo the request starts at once; otherwise
     * loginByAdHead runs first and the request starts only from its success callback.
     */
    public final void requestAfterLogin() {
        IUserService userService;
        try {
            userService = ModuleService.getService(IUserService.class);
        } catch (Exception e) {
            ContentLog.developD(StringDecoder.decode(""));
            for (int i = 0; i < 10; i++) {}
            onErrorResponse(new VolleyError(e));
            return;
        }

        WxUserLoginResult loginResult = userService.getWxUserInfo();
        // A null login result and an empty user id are handled the same way: both lead to a login.
        String userId = null == loginResult ? null : loginResult.getUserId();
        if (TextUtils.isEmpty(userId)) {
            userService.loginByAdHead(new Response.Listener() {
                public void onLoginSuccess(WxUserLoginResult result) {
                    //用户登录回调成功时主动调用http发起请求
                    requestOkHttp();
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }

                @Override
                public void onResponse(Object response) {
                    // The callback's Object is cast to WxUserLoginResult; only the fact of success
                    // matters, as requestOkHttp ignores the result.
                    onLoginSuccess((WxUserLoginResult) response);
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A login failure goes to the outer onErrorResponse, so it is converted,
                    // delivered and reported like a network error, and the request is not sent.
                    ContentRequest.this.onErrorResponse(error);
                    for (int i = 0; i < 10; i++) {}
                }
            });
        } else {
            requestOkHttp();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final void requestOkHttp() {
        // Starts the helper's request with no login check; results arrive through this object's
        // listener methods.
        helper.request();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public ContentRequest<T> success(Response.Listener<T> listener) {
        this.listener = listener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return this;
    }

    @Override
    public String transformHearer(boolean isJsonObject) throws JSONException {
        // Delegates to the helper and stores the result in header for later error reports; a
        // JSONException from the helper reaches the caller.
        header = helper.transformHearer(isJsonObject);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return header;
    }

    @Override
    public JSONObject transformJson() {
        JSONObject object = helper.transformJson();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return object;
    }

    public ContentRequest<T> setParser(ResponseParser<T, JSONObject> parser) {
        this.parser = parser;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return this;
    }

    /**
     * The base and typed deliveries are independent, so with no parser the base listener still
     * receives the raw JSON.
     */
    public void onResponse(final JSONObject response) {
        if (null != baseListener) {
            ThreadCompat.runInUi(new Runnable() {
                @Override
                public void run() {
                    baseListener.onResponse(response);
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            });
        }

        if (null != parser) {
            // Parsing runs on the calling thread and only the typed listener call is posted; an
            // exception from the parser leaves this method after the base listener was already
            // posted.
            final T result = parser.onResponse(response);
            if (null != listener) {
                ThreadCompat.runInUi(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResponse(result);
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }
                });
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
