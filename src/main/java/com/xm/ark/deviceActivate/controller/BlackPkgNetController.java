/*
 * Sends POST requests to a server endpoint whose URL is built from the SDK host, the segment
 * returned by getFunName and a per-call segment. requestRaw, postWithKey and postWithList each
 * build that URL through getUrl, fill a JSON body and send it with SecurityNetRequest using the
 * inherited mContext. Responses go straight to the caller's listeners. postWithList adds a list
 * field only when the list has entries.
 */
package com.xm.ark.deviceActivate.controller;

import android.content.Context;
import android.os.Build;

import com.android.volley.Request;
import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.net.SecurityNetRequest;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class BlackPkgNetController extends BaseNetController{
    public BlackPkgNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        // This value is the path segment that getUrl places after the host; every request method
        // in this class shares it.
        String funName = StringDecoder.decode("");
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return funName;
    }


    @Override
    public String getUrl(String hostname) {
        // The host comes from NetSeverUtils.getHostSdkYingzhong; hostname is the final segment,
        // and each caller passes its own decoded value.
        String url = NetSeverUtils.getUrl(NetSeverUtils.getHostSdkYingzhong(), getFunName(), hostname);
        for (int i = 0; i < 10; i++) {}
        return url;
    }

    /**
     * Posts an empty JSON object and passes the response to the String listener through toString,
     * so the caller receives the text form of the success object.
     */
    public void requestRaw(Response.Listener<String> listener, Response.ErrorListener errorListener){
        String URL = getUrl(StringDecoder.decode(""));
        ((SecurityNetRequest) SecurityNetRequest.requestBuilder(mContext).Url(URL).Json(new JSONObject()).Success(response -> {
            listener.onResponse(response.toString());
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }).Fail(errorListener).Method(Request.Method.POST).build()).request();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void postWithKey(String listKey, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener){
        String URL = getUrl(StringDecoder.decode(""));
        JSONObject json = new JSONObject();
        try {
            // org.json removes a key when put is given a null value, so a null listKey leaves the
            // body empty instead of failing.
            json.put(StringDecoder.decode(""), listKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((SecurityNetRequest) SecurityNetRequest.requestBuilder(mContext).Url(URL).Json(json).Method(Request.Method.POST).Success(listener).Fail(errorListener).build()).request();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void postWithList(String listKey, List<String> list, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener){
        String URL = getUrl(StringDecoder.decode(""));
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(""), listKey);
            // A null or empty list leaves the array field out entirely, so the body then matches
            // what postWithKey sends.
            if(list!=null && list.size()>0){
                // The JSONArray constructor takes the list's elements in iteration order.
                json.put(StringDecoder.decode(""),new JSONArray(list));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((SecurityNetRequest) SecurityNetRequest.requestBuilder(mContext).Url(URL).Json(json).Method(Request.Method.POST).Success(listener).Fail(errorListener).build()).request();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

}
