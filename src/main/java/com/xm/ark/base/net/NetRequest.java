/*
 * A snapshot of a NetRequestBuilder: the constructor copies its fields once, so later builder
 * changes do not reach the request. transformHearer and transformJson are public and non-final, so
 * subclasses can override them.
 */
package com.xm.ark.base.net;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求基类，保存构建器给出的地址、数据和回调
 */
public class NetRequest {

    public Response.Listener<JSONObject> mListener;
    public Response.ErrorListener mErrorListener;
    public JSONObject mRequestData;
    public JSONArray mRequestArray;
    public String mRequestUrl;
    public int mMethod;

    public NetRequest(NetRequestBuilder builder) {
        mListener = builder.listener;
        mErrorListener = builder.errorListener;
        mRequestData = builder.json;
        mRequestArray = builder.array;
        mRequestUrl = builder.url;
        mMethod = builder.method;
    }

    /**
     * 请求头
     */
    public String transformHearer(boolean isJsonObject) throws JSONException {
        // The base class supplies no header string.
        return null;
    }

    /**
     * 请求体
     */
    public JSONObject transformJson() {
        // Returns the builder's JSONObject itself, not a copy, and mRequestArray is not part of
        // it.
        return mRequestData;
    }

    public static class NetRequestBuilder {
        public final Context context;
        public String url;
        public JSONObject json;
        public JSONArray array;
        /**
         * POST unless the caller sets another Volley method.
         */
        public int method = Request.Method.POST;
        public Response.Listener<JSONObject> listener;
        public Response.ErrorListener errorListener;
        /**
         * LinkedHashMap keeps the params in the order they were put.
         */
        public final Map<String, String> params = new LinkedHashMap<>();

        public NetRequestBuilder(Context context) {
            this.context = context;
        }
    }
}
