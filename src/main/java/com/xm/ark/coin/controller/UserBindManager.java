/*
 * Keeps the user's account binding state. It loads the login info through UserApiClient, caches
 * the parsed WxUserLoginResult and the Weixin and Ali bound flags, and sends one reply to every
 * caller that asked while that request was in flight. Two times, cTime and otherTime, are read
 * from an MMKV store in the constructor and written back whenever a non-zero value is set;
 * getBindTime prefers otherTime. The Weixin bind calls replace the cached result with the server's
 * reply, while fetchUserInfo and the bind queries pass replies straight to their callers without
 * touching the cache.
 */
package com.xm.ark.coin.controller;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.xm.ark.base.beans.wx.WxLoginResult;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.utils.MMKVUtils;
import com.xm.ark.base.utils.TimeCompat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import unnamed.LoginManager;
import unnamed.StringDecoder;
import unnamed.UserApiClient;

public class UserBindManager {

    /**
     * Id of the MMKV instance that holds the two times; KEY_CTIME and KEY_OTHER_TIME are their
     * keys in it.
     */
    public static final String mmkvId =   StringDecoder.decode("");
    public static final String KEY_CTIME =   StringDecoder.decode("");
    public static final String KEY_OTHER_TIME =   StringDecoder.decode("");
    public final UserApiClient client;
    /**
     * A fresh load can set this either way, but a Weixin bind reply only ever sets it to true.
     */
    public boolean weixinBound;
    public boolean aliBound;
    /**
     * Null until a load or bind reply parses; while it is null, loadUserLoginInfo sends a new
     * request.
     */
    public WxUserLoginResult userLoginResult;
    /**
     * Each time keeps its stored value, or 0 if nothing was stored, until a non-zero value is set.
     */
    public long cTime;
    public long otherTime;
    /**
     * Callers waiting on the in-flight load; a non-empty list marks a request as pending.
     * CopyOnWriteArrayList iterates over a snapshot, so adding a listener during dispatch does not
     * throw.
     */
    public final List<Response.Listener<WxUserLoginResult>> loginListeners;
    public final List<Response.ErrorListener> errorListeners;

    public UserBindManager(Context context) {
        client = new UserApiClient(context);
        loginListeners = new CopyOnWriteArrayList<>();
        errorListeners = new CopyOnWriteArrayList<>();
        //初始化时间
        MMKV kv = MMKVUtils.mmkvWithID(mmkvId);
        // decodeLong returns 0 for a missing key, so on a first run both times start at 0.
        cTime = kv.decodeLong(KEY_CTIME);
        otherTime = kv.decodeLong(KEY_OTHER_TIME);
    }

    /**
     * 加载微信和支付宝的信息
     */
    public void loadUserLoginInfo(Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener) {
        // A cached result answers at once; errorListener is never called on this path.
        if (userLoginResult != null) {
            if (listener != null) {
                listener.onResponse(userLoginResult);
            }
            return;
        }
        //如果正在请求数据，那么只登记监听，等待同一次请求的结果
        if (!loginListeners.isEmpty() || !errorListeners.isEmpty()) {
            if (listener != null) {
                loginListeners.add(listener);
            }
            if (errorListener != null) {
                errorListeners.add(errorListener);
            }
            return;
        }
        // Registering before the call is what marks the request as pending. If both callbacks are
        // null nothing is registered, so a call made right after sends its own request.
        if (listener != null) {
            loginListeners.add(listener);
        }
        if (errorListener != null) {
            errorListeners.add(errorListener);
        }

        // The Volley callbacks go to onBindInfoLoaded or onBindInfoError, and each of them
        // notifies and then clears both lists.
        client.loadLoginInfo(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                onBindInfoLoaded(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onBindInfoError(error);
            }
        });
    }

    private void onBindInfoLoaded(JSONObject response) {
        // fastjson reparses the org.json object's text into WxUserLoginResult. A null parse is
        // still cached and passed to the listeners, so the next load requests again.
        userLoginResult = JSON.parseObject(response.toString(), WxUserLoginResult.class);
        if (userLoginResult != null) {
            // Only a non-null result marks the user logged in and refreshes the flags, the server
            // time and cTime; setCTime drops a ctime of 0.
            LoginManager.getInstance().setLoggedIn(true);
            weixinBound = userLoginResult.isBindWeixinFlag();
            aliBound = userLoginResult.isBindAliFlag();
            TimeCompat.updateCurrentTime(userLoginResult.getCurrentTimeStamp());
            setCTime(userLoginResult.getCtime());
        }
        // Only the success listeners are called here. Clearing both lists afterwards lets the next
        // load start a new cycle.
        for (Response.Listener<WxUserLoginResult> item : loginListeners) {
            if (item != null) {
                item.onResponse(userLoginResult);
            }
        }
        loginListeners.clear();
        errorListeners.clear();
    }

    private void onBindInfoError(VolleyError error) {
        // A failed load marks the user logged out and notifies only the error listeners;
        // userLoginResult is left unchanged.
        LoginManager.getInstance().setLoggedIn(false);
        for (Response.ErrorListener item : errorListeners) {
            if (item != null) {
                item.onErrorResponse(error);
            }
        }
        loginListeners.clear();
        errorListeners.clear();
    }

    /**
     * 设置用户的创建时间
     */
    public final void setCTime(long ctime) {
        // A value of 0 means no value and changes neither the field nor the store; for example, a
        // stored 5 stays 5 after setCTime(0).
        if (ctime == 0) {
            return;
        }
        this.cTime = ctime;
        MMKVUtils.mmkvWithID(mmkvId).encode(KEY_CTIME, cTime);
    }

    public long getCTime() {
        return cTime;
    }

    public void setOtherTime(long otherTime) {
        // Same rule as setCTime: 0 is dropped, and any other value, negative included, is kept and
        // written under KEY_OTHER_TIME.
        if (otherTime == 0) {
            return;
        }
        this.otherTime = otherTime;
        MMKVUtils.mmkvWithID(mmkvId).encode(KEY_OTHER_TIME, this.otherTime);
    }

    public long getBindTime() {
        // otherTime is used only when positive, otherwise cTime is returned even if it is 0; for
        // example, otherTime 0 and cTime 5 give 5.
        if (otherTime > 0) {
            return otherTime;
        }
        return cTime;
    }

    /**
     * 保存支付宝的用户 id 并标记为已绑定
     */
    public void bindAli(String aliUserId) {
        // Changes only the cached copy and the flag, and nothing is sent or stored; an empty id or
        // no cached result leaves everything unchanged.
        if (!TextUtils.isEmpty(aliUserId) && userLoginResult != null) {
            userLoginResult.setAliUserId(aliUserId);
            userLoginResult.setBindAliFlag(true);
            aliBound = true;
        }
    }

    public boolean isWeixinBound() {
        return weixinBound;
    }

    public boolean isAliBound() {
        return aliBound;
    }

    public WxUserLoginResult getUserLoginResult() {
        return userLoginResult;
    }

    /**
     * 查询绑定信息
     */
    public void queryBindInfo(String aliUserId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Without a cached login result, the error callback gets a VolleyError and no request is
        // sent; errorListener must be non-null here.
        if (userLoginResult == null) {
            errorListener.onErrorResponse(new VolleyError(  StringDecoder.decode("")));
            return;
        }
        // The one parameter carries aliUserId under a decoded key; the reply goes straight to the
        // caller's listeners.
        Map<String, String> params = new HashMap<>();
        params.put(  StringDecoder.decode(""), aliUserId);
        client.queryBindByMap(params, listener, errorListener);
    }

    /**
     * 悄悄的查询绑定信息
     */
    public void queryBindInfoSilently(String aliUserId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // The checks and the request are the same as in queryBindInfo.
        if (userLoginResult == null) {
            errorListener.onErrorResponse(new VolleyError(  StringDecoder.decode("")));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(  StringDecoder.decode(""), aliUserId);

        client.queryBindByMap(params, listener, errorListener);
    }

    /**
     * 获取用户登录的数据
     */
    public void fetchUserInfo(Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener) {
        // Each call sends a new request. The parsed reply goes only to listener and is not cached;
        // with a null listener it is dropped.
        client.getUserInfo(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (listener != null) {
                    listener.onResponse(JSON.parseObject(response.toString(), WxUserLoginResult.class));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (errorListener != null) {
                    errorListener.onErrorResponse(error);
                }
            }
        });
    }

    /**
     * 绑定微信账号的信息
     */
    public void bindWxByInfo(String iconUrl, String nickName, String openId, String unionId) {
        // Skipped once a bind is known, whether from a load or from an earlier bind reply.
        if (weixinBound) {
            //避免重复请求
            return;
        }
        // A success reply replaces the cached result; errors are dropped without any callback.
        client.bindWx(iconUrl, nickName, openId, unionId, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                onWxBindResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    private void onWxBindResponse(JSONObject response) {
        // The reply replaces the cached result and cTime; weixinBound can only turn true here,
        // never back to false.
        userLoginResult = JSON.parseObject(response.toString(), WxUserLoginResult.class);
        setCTime(userLoginResult.getCtime());
        if (userLoginResult != null && userLoginResult.isBindWeixinFlag()) {
            weixinBound = true;
        }
    }

    /**
     * 提供绑定微信的方法
     */
  public void bindWxLogin(WxLoginResult wxLoginResult, Response.Listener<WxUserLoginResult> successListener,
                          Response.ErrorListener errorListener) {
        // A null login result fails at once, without a request.
        if (wxLoginResult == null) {
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(  StringDecoder.decode("")));
            }
            return;
        }
        WxLoginResult.UserInfo userInfo = wxLoginResult.getUserInfo();
        // Missing user info falls back to an empty nick and icon, so the bind is still sent with
        // the open and union ids.
        String nickName = userInfo != null ? userInfo.getNickName() : "";
        String iconUrl = userInfo != null ? userInfo.getIconUrl() : "";
        Response.Listener<JSONObject> resultListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                onWxBindSuccess(successListener, response);
            }
        };
        Response.ErrorListener bindErrorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (errorListener != null) {
                    errorListener.onErrorResponse(error);
                }
            }
        };
        // Success goes through onWxBindSuccess, which updates the cache before notifying; errors
        // pass to the caller unchanged.
        client.bindWx(iconUrl, nickName, wxLoginResult.getOpenId(), wxLoginResult.getUnionId(), resultListener, bindErrorListener);

    }

    /**
     * 告诉用户微信已经绑定完成
     */
    private void onWxBindSuccess(Response.Listener listener, JSONObject data) {
        // Same cache update as onWxBindResponse; the caller's listener then receives the new
        // result.
        userLoginResult = JSON.parseObject(data.toString(), WxUserLoginResult.class);
        setCTime(userLoginResult.getCtime());
        if (userLoginResult != null && userLoginResult.isBindWeixinFlag()) {
            weixinBound = true;
        }
        if (listener != null) {
            listener.onResponse(userLoginResult);
        }
    }
}
