/*
 * Builds the concrete content requests: a config request for one content position, and a
 * platform-key request whose encrypted payload is decrypted and turned into a map. The static
 * update runs the key request through ThreadCompat.run and hands a non-null result to
 * ContentPlatformKeyManager. Each controller carries a session id that is stamped onto the parsed
 * config and onto every statistics event the config request reports. Requests take their builder
 * from the base class and get their parser through sendRequest.
 */
package com.xm.ark.content.base.network;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.content.base.ContentLog;
import com.xm.ark.content.base.ContentPlatformKeyManager;
import com.xm.ark.content.base.model.ContentConfig;
import com.xm.ark.content.base.model.ContentPlatformKey;
import com.xm.ark.content.base.model.IContentConstants;
import com.xm.ark.content.base.network.stat.ContentStatistics;
import com.xm.ark.content.base.utils.DecodeCompat;
import com.xm.ark.content.base.utils.ThreadCompat;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ContentRequestBuilder;
import unnamed.HostResolver;
import unnamed.ResponseParser;
import unnamed.SessionIdGenerator;
import unnamed.StringDecoder;

public final class ContentNetworkController extends BaseContentNetworkController {

    /**
     * Generated once per instance; setSessionId replaces it, and the config parser reads the field
     * at response time, so a change before the response arrives is what gets reported.
     */
    public String sessionId = SessionIdGenerator.generate();

    /**
     * Written by getContentConfig and read later by its parser for the debug log, so a second
     * getContentConfig call on the same controller changes the url an earlier pending parser logs.
     */
    public String requestUrl;

    public ContentNetworkController(Context context) {
        super(context);
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public String getFunName() {
        return StringDecoder.decode("");
    }

    @Override
    public String getHost() {
        return HostResolver.getHost();
    }

    public Context getContext() {
        // Returns the application context rather than the context passed in, which may be an
        // Activity.
        return this.mContext.getApplicationContext();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        super.onStateChanged(source, event);
    }

    @CallSuper
    @Override
    public void destroy() {
        super.destroy();
    }

    public ContentRequest<ContentConfig> getContentConfig(@Nullable String contentPosId) {
        JSONObject postData = new JSONObject();
        // A null contentPosId makes JSONObject.put remove the key, so the request is built with an
        // empty body; a JSONException is only logged.
        try {
            postData.put(StringDecoder.decode(""), contentPosId);
        } catch (JSONException e) {
            ContentLog.developE(e);
        }

        requestUrl = getUrl(StringDecoder.decode(""));
        ContentRequestBuilder builder = getRequestBuilder();
        builder.setUrl(requestUrl);
        builder.setPostData(postData);
        // Transport failures report a statistics event carrying the session id.
        builder.setErrorListener(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ContentStatistics.newRequest(StringDecoder.decode(""))
                        .put(StringDecoder.decode(""), sessionId)
                        .request23();
            }
        });
        ContentRequest<ContentConfig> request = builder.build();
        // The parser reports one statistics event per outcome: no data, a body fastjson cannot
        // map, or a parsed config; the first two return null.
        sendRequest(request, new ResponseParser<ContentConfig, JSONObject>() {
            @Override
            public ContentConfig onResponse(JSONObject data) {
                if (data == null) {
                    ContentStatistics.newRequest(StringDecoder.decode(""))
                            .put(StringDecoder.decode(""), sessionId)
                            .request23();
                    return null;
                }

                // The org.json object is turned back into text because fastjson parses from a
                // string.
                String json = data.toString();
                ContentConfig result = JSON.parseObject(json, ContentConfig.class);
                if (result == null) {
                    ContentStatistics.newRequest(StringDecoder.decode(""))
                            .put(StringDecoder.decode(""), sessionId)
                            .request23();
                    return null;
                }

                if (ContentLog.isDebug()) {
                    ContentLog.d(StringDecoder.decode("") + requestUrl + StringDecoder.decode("") + json);
                }

                // The session id is set before the success event so the config handed to config()
                // already carries it.
                result.setSessionId(sessionId);
                ContentStatistics.newRequest(StringDecoder.decode(""))
                        .config(result)
                        .request23();
                return result;
            }
        });

        return request;
    }

    public ContentRequest<Map<String, ContentPlatformKey>> getContentKeyConfig() {
        String url = getUrl(StringDecoder.decode(""));
        ContentRequestBuilder builder = getRequestBuilder();
        builder.setUrl(url);
        builder.setMethod(1);
        builder.addParam(StringDecoder.decode(""), IContentConstants.DEFAULT_USER_ID);
        ContentRequest<Map<String, ContentPlatformKey>> request = builder.build();
        sendRequest(request, new ResponseParser<Map<String, ContentPlatformKey>, JSONObject>() {
            @Override
            public Map<String, ContentPlatformKey> onResponse(JSONObject data) {
                if (data == null) return null;
                // optString yields an empty string for a missing field, so the isEmpty check
                // covers both an absent and an empty payload.
                String rsa = data.optString(StringDecoder.decode(""));
                if (TextUtils.isEmpty(rsa)) return null;

                // The payload is decrypted first; only the decrypted text is parsed as a JSON
                // array.
                rsa = DecodeCompat.rsa(rsa, StringDecoder.decode(""));
                if (ContentLog.isDebug()) {
                    // the decrypted payload holds platform keys, so only the url is logged
                    ContentLog.d(StringDecoder.decode("") + url);
                }
                // LinkedHashMap keeps entries in the order the server array lists them.
                Map<String, ContentPlatformKey> result = new LinkedHashMap<>();

                JSONArray array = null;
                try {
                    array = new JSONArray(rsa);
                } catch (JSONException e) {
                    ContentLog.developE(e);
                }

                // Decrypted text that is not a JSON array yields an empty map rather than null, so
                // update still passes it to the manager.
                if (array == null) {
                    return result;
                }

                // One try wraps the whole loop: a malformed nested key string stops the remaining
                // items, but items already added stay in the returned map.
                try {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.optJSONObject(i);
                        ContentPlatformKey key = new ContentPlatformKey();
                        key.platform = item.optString(StringDecoder.decode(""));
                        key.platformType = item.optString(StringDecoder.decode(""));
                        key.appId = item.optString(StringDecoder.decode(""));
                        key.appKey = item.optString(StringDecoder.decode(""));

                        // The nested key fields arrive as a JSON string inside the item and are
                        // parsed separately.
                        String keyJson = item.optString(StringDecoder.decode(""));
                        if (!TextUtils.isEmpty(keyJson)) {
                            JSONObject jsonObject = new JSONObject(keyJson);
                            key.appPartner = jsonObject.optString(StringDecoder.decode(""));
                            key.appWebKey = jsonObject.optString(StringDecoder.decode(""));
                            key.appSecureKey = jsonObject.optString(StringDecoder.decode(""));
                            // A second field is read as the secure key only when the first one is
                            // missing or empty.
                            if (TextUtils.isEmpty(key.appSecureKey)) {
                                key.appSecureKey = jsonObject.optString(StringDecoder.decode(""));
                            }

                            // For one specific platform the appId is taken from the nested object,
                            // replacing the top-level value.
                            if (StringDecoder.decode("").equals(key.platform)) {
                                key.appId = jsonObject.optString(StringDecoder.decode(""));
                            }
                        }

                        // The map key is platform followed by platformType: platform "a" with type
                        // "b" gives "ab", which also matches platform "ab" with an empty type; a
                        // later item with the same key replaces the earlier one.
                        result.put(key.platform + key.platformType, key);
                    }
                } catch (JSONException e) {
                    ContentLog.developE(e);
                }

                return result;
            }
        });

        return request;
    }

    /**
     * 主动拉取内容场景平台key配置
     */
    public static void update(final Context context) {
        // A fresh controller is created for each call, so every update uses a newly generated
        // session id.
        ThreadCompat.run(new Runnable() {
            @Override
            public void run() {
                new ContentNetworkController(context)
                        .getContentKeyConfig()
                        .success(new Response.Listener<Map<String, ContentPlatformKey>>() {
                            @Override
                            public void onResponse(Map<String, ContentPlatformKey> data) {
                                // A null map leaves ContentPlatformKeyManager uncalled.
                                if (data == null) return;
                                ContentPlatformKeyManager.getInstance().update(data);
                            }
                        })
                        .requestOkHttp();
            }
        });
    }
}
