/*
 * Reports pre-judgement outcomes and uploads device attributes to a server endpoint built from the
 * SDK host and getFunName. postPrejudge posts a state and reason, and its own handlers absorb the
 * response. uploadDeviceInfo assembles much the same attribute body as the activation upload but
 * sends it at once. It adds no location, no collector result and no stored install time, and
 * SwitchConfig switches gate its SIM and device-id fields. The class holds no state of its own
 * beyond the inherited context.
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

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DeviceIdProvider;
import unnamed.StringDecoder;
import unnamed.SwitchConfig;

public class DevicePrejudgeNetController extends BaseNetController {
    public DevicePrejudgeNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        // The value returned here becomes the path segment after the host for both requests in
        // this class.
        String funName = StringDecoder.decode("");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return funName;
    }

    @Override
    public String getUrl(String hostname) {
        String url = NetSeverUtils.getUrl(NetSeverUtils.getHostSdkYingzhong(), getFunName(), hostname);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return url;
    }

    /**
     * Builds the request with the inherited requestBuilder() instead of
     * SecurityNetRequest.requestBuilder. Its inline handlers keep the outcome inside this method,
     * so callers get no result.
     */
    public void postPrejudge(int state, String reason) {
        String URL = getUrl(StringDecoder.decode(""));
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), state);
            // The state goes in as an int and the reason as a string; a null reason removes that
            // key from the body.
            json.put(StringDecoder.decode(""), reason);
            requestBuilder().Url(URL).Json(json).Success(
                    response -> {
                        StringDecoder.decode("");
                        String message = StringDecoder.decode("")
                                + state + StringDecoder.decode("") + reason + StringDecoder.decode("");
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }
            ).Fail(
                    error -> {
                        StringDecoder.decode("");
                        String message = StringDecoder.decode("") + error.getMessage();
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                    }
            ).Method(Request.Method.POST).build().request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 10; i++) {}
    }


    /**
     * Sends the body immediately with the caller's listeners. Unlike the activation upload,
     * nothing is persisted and no event is reported.
     */
    public void uploadDeviceInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String URL = getUrl(StringDecoder.decode(""));
        try {
            JSONObject json = new JSONObject();
            String webUserAgent = Machine.getUserAgentWeb();
            String securityUserAgent = Machine.getUserAgentHttp();
            if (!TextUtils.isEmpty(webUserAgent)) {
                json.put(StringDecoder.decode(""), URLEncoder.encode(webUserAgent));
            }
            if (!TextUtils.isEmpty(securityUserAgent)) {
                json.put(StringDecoder.decode(""), URLEncoder.encode(securityUserAgent));
            }
            long firstInstallTime = Machine.getInstallTime(mContext);
            json.put(StringDecoder.decode(""), firstInstallTime);
            json.put(StringDecoder.decode(""), Machine.isOpenDevelopmentSettings(mContext));
            json.put(StringDecoder.decode(""), Machine.isOpenUsbDebug(mContext));
            json.put(StringDecoder.decode(""),NetUtil.isVPN());
            // When the SIM check is disabled, the field is left out instead of being sent as
            // false.
            if(!SwitchConfig.INSTANCE.isSimCheckDisabled()) {
                json.put(StringDecoder.decode(""),PhoneUtils.isSimCardReady());
            }
            // When this switch disables device ids, DeviceIdProvider is not queried at all.
            // Otherwise an empty id still omits the field.
            if(!SwitchConfig.INSTANCE.isDeviceIdDisabled()) {
                String deviceId = DeviceIdProvider.getInstance().getDeviceId();
                if (!TextUtils.isEmpty(deviceId)) {
                    JSONArray deviceIds = new JSONArray();
                    deviceIds.put(deviceId);
                    json.put(StringDecoder.decode(""), deviceIds);
                }
            }
            // The Huawei share flag is added whatever the switches say, like the
            // developer-settings, USB-debug and VPN flags.
            json.put(StringDecoder.decode(""), Machine.isOpenHwShare(mContext));
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + json.toString();
            ((SecurityNetRequest) SecurityNetRequest.requestBuilder(mContext).Url(URL).Json(json).Success(listener).Fail(errorListener).Method(Request.Method.POST).build()).request();

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
