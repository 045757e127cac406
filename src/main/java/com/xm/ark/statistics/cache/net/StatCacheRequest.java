/*
 * Volley request for cached statistics that extends NetRequest with two extra JSON listeners.
 * StatCacheRequestBuilder wraps a NetRequestBuilder: URL, body, method and error listener go into
 * it, while the response and cache listeners stay in the builder and the constructor copies them
 * into the request. createRequest builds a gzip JSON request whose callbacks enter deliverResponse
 * or deliverError. A success then runs the replacement mListener, which first hands the cache
 * listener the stored transformedJson and then hands the response listener the raw reply.
 */
package com.xm.ark.statistics.cache.net;

import android.content.Context;
import android.os.Build;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.net.NetRequest;
import com.xm.ark.base.net.QuavafenJsonObjectGzipRequest;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class StatCacheRequest extends NetRequest {

    /**
     * Receives the server reply unchanged; may be null, in which case it is skipped.
     */
    public final Response.Listener<JSONObject> responseListener;
    /**
     * Receives transformedJson rather than the reply; may be null.
     */
    public final Response.Listener<JSONObject> cacheListener;



    public StatCacheRequest(StatCacheRequestBuilder builder) {
        super(StatCacheRequestBuilder.getNetBuilder(builder));
        this.responseListener = StatCacheRequestBuilder.getResponseListener(builder);
        this.cacheListener = StatCacheRequestBuilder.getCacheListener(builder);

        // Replaces the base listener so one success feeds both listeners in a fixed order, cache
        // first and then response; each is null-checked, so a request built with neither listener
        // drops the reply.
        this.mListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {


                if (getCacheListener(StatCacheRequest.this) != null) {
                    // Hands over whatever transformedJson holds when the reply arrives; it is
                    // still null if transformJson has not run on this request.
                    getCacheListener(StatCacheRequest.this).onResponse(getTransformedJson(StatCacheRequest.this));
                }

                if (getResponseListener(StatCacheRequest.this) != null) {
                    getResponseListener(StatCacheRequest.this).onResponse(response);
                }
                if(67108864L > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        };
    }

    /**
     * Both Volley callbacks carry the url argument as their key, while the request itself is built
     * from mMethod, mRequestUrl, the given JSON and mSuccessCode of the base request.
     */
    @Override
    public Request<?> createRequest(String url, JSONObject requestJson) {
        Request<JSONObject> request = new QuavafenJsonObjectGzipRequest(mMethod, mRequestUrl, requestJson, url, response -> deliverResponse(url, response), error -> deliverError(url, error), mSuccessCode);
        // A policy set on the base request wins; otherwise a single attempt with a 30000 ms
        // timeout, since 0 retries leaves the multiplier unused.
        if (mDefaultRetryPolicy != null) {
            request.setRetryPolicy(mDefaultRetryPolicy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        }

        // Request details are assembled here but never output
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        String methodLog = StringDecoder.decode("") + mMethod;

        StringDecoder.decode("");
        String urlLog = StringDecoder.decode("") + mRequestUrl;


        if (mRequestArray != null) {
            StringDecoder.decode("");
            String bodyLog = StringDecoder.decode("") + mRequestArray.toString();
        } else {
            StringDecoder.decode("");
            String bodyLog = StringDecoder.decode("") + (mRequestData != null ? mRequestData.toString() : "");
        }

        StringDecoder.decode("");
        String keyLog = StringDecoder.decode("") + url;

        StringDecoder.decode("");
        StringDecoder.decode("");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return request;
    }

    /**
     * Collects settings before build(); the NetRequestBuilder is made once per builder from the
     * Context and cannot be swapped, while both listeners can be set, replaced or left null.
     */
    public static class StatCacheRequestBuilder{
        public final NetRequest.NetRequestBuilder netBuilder;
        public Response.Listener<JSONObject> responseListener;
        public Response.Listener<JSONObject> cacheListener;

        public StatCacheRequestBuilder(Context context) {
            this.netBuilder = NetRequest.requestBuilder(context);
        }

        /**
         * Static accessors that the StatCacheRequest constructor uses to read the builder's
         * fields; they return the raw Listener type, without its JSONObject parameter.
         */
        public static Response.Listener getResponseListener(StatCacheRequestBuilder builder){
            Response.Listener<JSONObject> responseListener = builder.responseListener;
            if(67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return responseListener;
        }

        public static Response.Listener getCacheListener(StatCacheRequestBuilder builder){
            Response.Listener<JSONObject> cacheListener = builder.cacheListener;
            if(67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return cacheListener;
        }

        public static NetRequest.NetRequestBuilder getNetBuilder(StatCacheRequestBuilder builder){
            NetRequest.NetRequestBuilder netBuilder = builder.netBuilder;
            for (int initial = 0; initial < 10; initial++) {
            }
            return netBuilder;
        }

        /**
         * The URL, body, method and error setters write into the wrapped NetRequestBuilder and
         * return this for chaining; the two listener setters only store fields here.
         */
        public StatCacheRequestBuilder setUrl(String url) {
            this.netBuilder.Url(url);
            if(67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public StatCacheRequestBuilder setJson(JSONObject json) {
            this.netBuilder.Json(json);
            if(67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public StatCacheRequestBuilder setMethod(int method) {
            this.netBuilder.Method(method);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        /**
         * Kept here rather than in netBuilder because the constructor reads it separately and
         * wires it into mListener.
         */
        public StatCacheRequestBuilder setResponseListener(Response.Listener<JSONObject> responseListener) {
            this.responseListener = responseListener;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public StatCacheRequestBuilder setCacheListener(Response.Listener<JSONObject> cacheListener) {
            this.cacheListener = cacheListener;
            for (int initial = 0; initial < 10; initial++) {
            }
            return this;
        }

        /**
         * Unlike the two JSON listeners, the error listener goes to netBuilder and is not wrapped
         * by this class.
         */
        public StatCacheRequestBuilder setErrorListener(Response.ErrorListener errorListener) {
            this.netBuilder.Fail(errorListener);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        /**
         * Each call constructs a new request from the builder's current state.
         */
        public StatCacheRequest build() {
            StatCacheRequest request = new StatCacheRequest(this);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return request;
        }
    }

    /**
     * Keeps the base class's transformed body in transformedJson so the cache listener can receive
     * it later; the result is returned unchanged.
     */
    @Override
    public JSONObject transformJson() {
        transformedJson = super.transformJson();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return transformedJson;
    }

    /**
     * Static accessors the anonymous listener uses to reach this request's fields.
     */
    public static JSONObject getTransformedJson(StatCacheRequest request){
         JSONObject transformedJson = request.transformedJson;
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return  transformedJson;
    }

    public static Response.Listener getResponseListener(StatCacheRequest request){
        Response.Listener<JSONObject> responseListener = request.responseListener;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return responseListener;
    }

    public static Response.Listener getCacheListener(StatCacheRequest request){
        Response.Listener<JSONObject> cacheListener = request.cacheListener;
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return cacheListener;
    }

    /**
     * Written in this class only by transformJson and read when a reply is delivered; null until
     * then.
     */
    public JSONObject transformedJson;

    /**
     * Forwards the Volley error to the base request's error listener, if any; key is the url given
     * to createRequest.
     */
    private void deliverError(String key, VolleyError error) {

        // Request details are assembled here but never output
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        String methodLog = StringDecoder.decode("") + mMethod;

        StringDecoder.decode("");
        String urlLog = StringDecoder.decode("") + mRequestUrl;

        StringDecoder.decode("");
        String bodyLog = StringDecoder.decode("") + (mRequestData != null ? mRequestData.toString() : "");

        StringDecoder.decode("");
        String keyLog = StringDecoder.decode("") + key;

        StringDecoder.decode("");
        String errorLog = StringDecoder.decode("") + (error != null ? error.getMessage() : "");

        StringDecoder.decode("");
        StringDecoder.decode("");

        // The null check lets a request without an error listener fail silently.
        if (mErrorListener != null) {
            mErrorListener.onErrorResponse(error);
        }
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }



    /**
     * Runs on success with the url key from createRequest and passes the reply to mListener, which
     * the constructor replaced with the cache-then-response listener.
     */
    private void deliverResponse(String key, JSONObject response) {
        // Request details are assembled here but never output
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        String methodLog = StringDecoder.decode("") + mMethod;

        StringDecoder.decode("");
        String urlLog = StringDecoder.decode("") + mRequestUrl;

        StringDecoder.decode("");
        String bodyLog = StringDecoder.decode("") + (mRequestData != null ? mRequestData.toString() : "");

        StringDecoder.decode("");
        String keyLog = StringDecoder.decode("") + key;

        StringDecoder.decode("");
        String responseLog = StringDecoder.decode("") + (response != null ? response.toString() : "");

        StringDecoder.decode("");
        StringDecoder.decode("");

        if (mListener != null) {
            mListener.onResponse(response);
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }


}
