/*
 * Builds and sends a device activation request, and keeps the last reported install time in shared
 * preferences. uploadDeviceInfo collects device attributes into a JSON body and waits for
 * DeviceInfoCollector to return a result. sendActivation then adds that result, posts the body and
 * passes the install time to setLastTime, which persists it and reports an event when it changes.
 * reportEvent posts a flagged event key with no listeners and mirrors it to EventReporter.
 * lastTime is read from prefs at construction, so change detection carries over between instances
 * that share those preferences.
 */
package com.xm.ark.deviceActivate.controller;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.blankj.utilcode.util.PhoneUtils;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.net.SecurityNetRequest;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.base.utils.net.NetUtil;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivateTimeUtil;
import unnamed.AppConfig;
import unnamed.DeviceIdProvider;
import unnamed.DeviceInfoCollector;
import unnamed.EventReporter;
import unnamed.StringDecoder;

public class DeviceActivateNetController extends BaseNetController {
    /**
     * Holds the install time last handed to setLastTime. It is loaded at construction, and
     * setLastTime keeps this field equal to the stored value.
     */
    public long lastTime;
    public SharePrefenceUtils prefs;

    public DeviceActivateNetController(Context context) {
        super(context);
        // The preferences are opened on AppConfig.getContext(), not on the context passed to this
        // constructor.
        prefs = new SharePrefenceUtils(AppConfig.getContext(), StringDecoder.decode(""));
        // This key must match the one setLastTime writes, or the change check would compare
        // against a stale value.
        lastTime = prefs.getLong(StringDecoder.decode(""));
    }

    @Override
    public String getFunName() {
        String funName = StringDecoder.decode("");
        for (int i = 0; i < 10; i++) {}
        return funName;
    }

    @Override
    public String getUrl(String hostname) {
        String url = NetSeverUtils.getUrl(NetSeverUtils.getHostSdkYingzhong(), getFunName(), hostname);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return url;
    }

    /**
     * Acts only when the value differs. For example, with 1000 stored, a call with 1000 writes
     * nothing and reports nothing, while a call with 2000 updates the field and prefs and reports
     * one event. Repeated activations with the same install time therefore report once.
     */
    public final void setLastTime(long lastTime) {
        if (lastTime != this.lastTime) {
            this.lastTime = lastTime;
            prefs.putLong(StringDecoder.decode(""), this.lastTime);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(""), AppConfig.getDeviceId());
                // Formats this.lastTime after it has been assigned, so the event carries the new
                // time. The null second argument is passed through to ActivateTimeUtil.formatTime
                // unchanged.
                jsonObject.put(StringDecoder.decode(""), ActivateTimeUtil.formatTime(this.lastTime, null));
                EventReporter.getInstance().report(
                        StringDecoder.decode(""),
                        jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Sends a POST with no success or failure listener, so the caller never learns the outcome.
     * The body holds a true flag and the event key.
     */
    public void reportEvent( String eventKey) {
        String URL = getUrl(StringDecoder.decode(""));
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), true);
            json.put(StringDecoder.decode(""), eventKey);
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + eventKey;
            ((SecurityNetRequest) SecurityNetRequest.requestBuilder(mContext).Url(URL).Json(json).Method(Request.Method.POST).build()).request();
            // This is a separate object for the local event reporter, holding the device id and
            // the event key rather than the request body.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(""), AppConfig.getDeviceId());
                jsonObject.put(StringDecoder.decode(""), eventKey);
                EventReporter.getInstance().report(
                        StringDecoder.decode(""),
                        jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Runs inside the DeviceInfoCollector callback. A non-empty collector result is added to the
     * body before the POST. setLastTime runs after request() returns and does not depend on the
     * server's response.
     */
    private void sendActivation(JSONObject json, String URL, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, long firstInstallTime, String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                json.put(StringDecoder.decode(""), result);
            }
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + json.toString();
            ((SecurityNetRequest) SecurityNetRequest.requestBuilder(mContext).Url(URL).Json(json).
                    Success(listener).Fail(errorListener).Method(Request.Method.POST).build()).request();
            setLastTime(firstInstallTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Builds the body now but defers sending until DeviceInfoCollector delivers its result. json
     * and URL are captured by the lambda, and the body is completed in sendActivation. If the
     * collector never calls back, nothing is sent and setLastTime never runs.
     */
    public void uploadDeviceInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String URL = getUrl(StringDecoder.decode(""));
        try {
            JSONObject json = new JSONObject();
            // This single value is used both as a body field and as the value compared and stored
            // by setLastTime.
            long firstInstallTime = Machine.getInstallTime(mContext);
            json.put(StringDecoder.decode(""), firstInstallTime);
            String webUserAgent = Machine.getUserAgentWeb();
            String securityUserAgent = Machine.getUserAgentHttp();
            if (!TextUtils.isEmpty(webUserAgent)) {
                // The single-argument URLEncoder.encode uses the platform default charset to
                // escape the spaces and symbols in a user agent.
                json.put(StringDecoder.decode(""), URLEncoder.encode(webUserAgent));
            }
            if (!TextUtils.isEmpty(securityUserAgent)) {
                json.put(StringDecoder.decode(""), URLEncoder.encode(securityUserAgent));
            }

            // Location fields are added only when settings allow location attribution. A null
            // array from Machine.getLocation leaves both fields out, and indexes 0 and 1 go into
            // separate fields.
            if(AppConfig.getSettings().isEnableLocationAttribution()) {
                double[] location = Machine.getLocation(mContext);
                if (location != null) {
                    json.put(StringDecoder.decode(""), location[0]);
                    json.put(StringDecoder.decode(""), location[1]);
                }
            }
            json.put(StringDecoder.decode(""), Machine.isOpenDevelopmentSettings(mContext));
            json.put(StringDecoder.decode(""), Machine.isOpenUsbDebug(mContext));
            json.put(StringDecoder.decode(""), NetUtil.isVPN());
            json.put(StringDecoder.decode(""),PhoneUtils.isSimCardReady());

            String deviceId = DeviceIdProvider.getInstance().getDeviceId();
            // An empty device id omits the field. Otherwise the id is wrapped in a one-element
            // array.
            if (!TextUtils.isEmpty(deviceId)) {
                JSONArray deviceIds = new JSONArray();
                deviceIds.put(deviceId);
                json.put(StringDecoder.decode(""), deviceIds);
            }

            json.put(StringDecoder.decode(""), Machine.isOpenHwShare(mContext));

            DeviceInfoCollector.collect(result -> {
                sendActivation(json, URL, listener, errorListener, firstInstallTime, result);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
