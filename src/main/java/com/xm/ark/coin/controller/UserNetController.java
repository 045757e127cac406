/*
 * Builds JSON requests for the user endpoints through the base controller's requestBuilder: one
 * GET that reads user info and two writes of type, sex and nick. The POST may leave out sex, while
 * the PUT always sends it. Any exception while building the body or the request is caught and only
 * its stack trace is printed.
 */
package com.xm.ark.coin.controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class UserNetController extends BaseNetController {
    public final String tag = getClass().getSimpleName();
    public UserNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return StringDecoder.decode("");
    }

    public void getUserInfo(Response.Listener<JSONObject> success,  Response.ErrorListener error) {
        String url = getUrl(StringDecoder.decode(""));
        try {
            JSONObject json = new JSONObject();
            // The GET is still given an empty JSON object as its body.
            requestBuilder().Url(url).Json(json).Success(success).Fail(error).Method(Request.Method.GET).build().request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改用户信息，sex 不大于 0 时不提交
     */
    public void saveUserInfoPartial(int type, int sex, String nick,
                                    Response.Listener<JSONObject> success, Response.ErrorListener error) {
        String url = getUrl(StringDecoder.decode(""));
        try {
            JSONObject json = new JSONObject();
            json.put(  StringDecoder.decode(""), type);
            // A sex of 0 or below is left out; for example, sex 0 sends only type and nick.
            if (sex > 0) {
                json.put(  StringDecoder.decode(""), sex);
            }
            json.put(  StringDecoder.decode(""), nick);
            requestBuilder().Url(url).Json(json).Success(success).Fail(error).Method(Request.Method.POST).build().request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改用户信息
     */
    public void updateUserInfo(int type, int sex, String nick,
                               Response.Listener<JSONObject> success, Response.ErrorListener error) {
        String url = getUrl(StringDecoder.decode(""));
        try {
            JSONObject json = new JSONObject();
            json.put(  StringDecoder.decode(""), type);
            // Unlike saveUserInfoPartial, sex is sent whatever its value, including 0.
            json.put(  StringDecoder.decode(""), sex);
            json.put(  StringDecoder.decode(""), nick);
            requestBuilder().Url(url).Json(json).Success(success).Fail(error).Method(Request.Method.PUT).build().request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
