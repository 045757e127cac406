/*
 * Network controller for cached statistics that takes its host from getHostXmsensors with a
 * decoded key and otherwise defers to XmsensorsNetController.
 */
package com.xm.ark.statistics.cache.net;

import android.content.Context;
import android.os.Build;

import org.json.JSONObject;

import unnamed.StringDecoder;
import unnamed.XmsensorsNetController;

public final class StatCacheNetController extends XmsensorsNetController {

    public StatCacheNetController(Context context) {
        super(context);
    }

    public static final String hostKey = StringDecoder.decode("");

    @Override
    public String getHost() {
        // hostKey is decoded once at class load, while the host lookup runs on every call.
        String host = getHostXmsensors(hostKey);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return host;
    }

    @Override
    public void handleJson(final JSONObject jsonObject) {
        // Response handling is left entirely to the base class.
        super.handleJson(jsonObject);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
