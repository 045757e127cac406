/*
 * Builds POST requests that fetch a SceneConfig for a given scene id, using the content host from
 * HostResolver and a decoded function name for its URLs. Both public request methods follow one
 * path: put the scene id and one fixed decoded value into a JSON body, resolve the URL through
 * getUrl, configure a ContentRequestBuilder from getRequestBuilder, build the request and pass it
 * to sendRequest with an inline parser. Each parser copies five string fields from the response
 * into a new SceneConfig and adds the requested scene id. Destroy and lifecycle events are passed
 * on to BaseContentNetworkController.
 */
package com.xm.ark.content.base.network;

import android.content.Context;
import android.os.Build;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.android.volley.Request;
import com.xm.ark.content.base.ContentLog;
import com.xm.ark.content.base.model.SceneConfig;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ContentRequestBuilder;
import unnamed.HostResolver;
import unnamed.ResponseParser;
import unnamed.StringDecoder;

public final class SceneNetworkController extends BaseContentNetworkController {

    public SceneNetworkController(Context context) {
        super(context);
    }

    @CallSuper
    @Override
    public void destroy() {
        // The super call has to stay, since @CallSuper requires overrides to invoke it.
        super.destroy();
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public String getHost() {
        // The host is read from HostResolver on every call, not stored, so each new URL uses its
        // current value.
        String host = HostResolver.getContentHost();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return host;
    }

    @Override
    public String getFunName() {
        // Returns the same decoded constant on every call.
        String funName = StringDecoder.decode("");
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return funName;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
        // Lifecycle events are handled by the base class only.
        super.onStateChanged(owner, event);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Returns the request after it has been passed to sendRequest; the caller can still chain
     * success or fail on it, and the typed result is the SceneConfig built below.
     */
    public ContentRequest<SceneConfig> getXiaomanConfig(final String sceneId) {
        JSONObject jObj = new JSONObject();
        try {
            jObj.put(StringDecoder.decode(""), sceneId);
            jObj.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } catch (JSONException e) {
            ContentLog.developE(e);
        }

        // Final because the parser's debug log reads it.
        final String url = getUrl(StringDecoder.decode(""));
        ContentRequestBuilder builder = getRequestBuilder();
        builder.json(jObj);
        builder.url(url);
        // POST carrying the JSON body set two lines above.
        builder.method(Request.Method.POST);
        ContentRequest<SceneConfig> request = builder.build();
        // The raw ResponseParser type means onResponse receives an Object and has to cast it to
        // JSONObject itself.
        sendRequest(request, new ResponseParser() {

            @Override
            public Object onResponse(Object response) {
                SceneConfig config = parseConfig(((JSONObject) response));
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return config;
            }

            public SceneConfig parseConfig(JSONObject response) {
                SceneConfig config = new SceneConfig();
                // A null response gives an empty SceneConfig without a scene id rather than null,
                // so the typed listener is not handed null.
                if (null == response) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return config;
                }
                if (ContentLog.isDebug()) {
                    ContentLog.d(StringDecoder.decode("") + url + StringDecoder.decode("") + response.toString());
                }
                // optString yields an empty string for a missing key, so absent fields become
                // empty strings, not null.
                config.adId = response.optString(StringDecoder.decode(""));
                config.adInsertId = response.optString(StringDecoder.decode(""));
                config.placeId = response.optString(StringDecoder.decode(""));
                config.id = response.optString(StringDecoder.decode(""));
                config.platformName = response.optString(StringDecoder.decode(""));
                // Taken from the method argument, not the response, so it is set even when the
                // response holds no such field.
                config.sceneId = sceneId;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return config;
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return request;
    }

    /**
     * Same flow as getXiaomanConfig, with its own decoded body value, URL and response keys.
     */
    public ContentRequest<SceneConfig> getJuXiangWanConfig(final String sceneId) {
        JSONObject jObj = new JSONObject();
        try {
            jObj.put(StringDecoder.decode(""), sceneId);
            jObj.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } catch (JSONException e) {
            ContentLog.developE(e);
        }

        final String url = getUrl(StringDecoder.decode(""));
        ContentRequestBuilder builder = getRequestBuilder();
        builder.json(jObj);
        builder.url(url);
        builder.method(Request.Method.POST);
        ContentRequest<SceneConfig> request = builder.build();
        sendRequest(request, new ResponseParser() {

            @Override
            public Object onResponse(Object response) {
                SceneConfig config = parseConfig(((JSONObject) response));
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return config;
            }

            public SceneConfig parseConfig(JSONObject response) {
                SceneConfig config = new SceneConfig();
                // As above, a null response yields an empty SceneConfig with no scene id.
                if (null == response) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return config;
                }
                if (ContentLog.isDebug()) {
                    ContentLog.d(StringDecoder.decode("") + url + StringDecoder.decode("") + response.toString());
                }
                String message = StringDecoder.decode("") + response.toString();
                StringDecoder.decode("");
                config.adId = response.optString(StringDecoder.decode(""));
                config.adInsertId = response.optString(StringDecoder.decode(""));
                config.placeId = response.optString(StringDecoder.decode(""));
                config.id = response.optString(StringDecoder.decode(""));
                config.platformName = response.optString(StringDecoder.decode(""));
                // The requested scene id is copied in after the response fields, so the config
                // always names the scene that was asked for.
                config.sceneId = sceneId;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return config;
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return request;
    }
}
