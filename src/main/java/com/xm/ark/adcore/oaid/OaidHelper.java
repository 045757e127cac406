/*
 * Obtains the device OAID, caches it in shared preferences, and reports the outcome of the first
 * request as an analytics event. requestOaid is the entry point: a cached id is published at once
 * and refreshed silently, otherwise fetchOaid asks the ShuMeng helper when an app key is
 * configured, or MiitHelper when not. Non-silent fetches report their result, publish the id, and
 * set init status 3 on success or 4 on failure; silent fetches only refresh the stored id. The
 * static lastRequestTime marks and times an in-flight request, and the reported and
 * failedWithNetwork flags persist across launches.
 */
package com.xm.ark.adcore.oaid;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.utils.MiitHelper;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.EventReporter;
import unnamed.InitStatusManager;
import unnamed.ShuMengOaidHelper;
import unnamed.StringDecoder;

public class OaidHelper {
    /**
     * Elapsed-realtime start of the pending non-silent request, or -1 when none. It is shared by
     * all instances and reset only by reportOaidResult.
     */
    public static long lastRequestTime = -1;
    public static volatile OaidHelper sInstance;

    public SharePrefenceUtils prefs;
    public String oaid;
    /**
     * Kept per instance, so with the singleton the silent refresh runs at most once per process.
     */
    public boolean oaidRequested = false;
    /**
     * Persisted, so the outcome event is sent at most once while the stored flag remains.
     */
    public boolean reported;
    /**
     * Persisted once a first report sees code 500 while the network is up; requestOaid then stops
     * issuing non-silent fetches.
     */
    public boolean failedWithNetwork;

    /**
     * Restores the cached id and both flags from preferences, so state saved on an earlier launch
     * applies immediately.
     */
    public OaidHelper(Context context) {
        prefs = new SharePrefenceUtils(context, StringDecoder.decode(""));
        oaid = prefs.getString(StringDecoder.decode(""));
        reported = prefs.getBoolean(StringDecoder.decode(""), false);
        failedWithNetwork = prefs.getBoolean(StringDecoder.decode(""), false);
    }

    /**
     * Only the first call's context builds the instance; contexts passed later are ignored.
     */
    public static OaidHelper getInstance(Context context) {
        if (sInstance == null) {
            synchronized (OaidHelper.class) {
                if (sInstance == null) {
                    sInstance = new OaidHelper(context);
                }
            }
        }

        OaidHelper sInstance = OaidHelper.sInstance;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return sInstance;
    }

    public final void reportOaidResult(Context context, int result, String oaid) {
        // Request duration; for example, a request started at 10000 ms and answered at 10350 ms
        // gives 350 ms.
        long cost = SystemClock.elapsedRealtime() - lastRequestTime;
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + cost + StringDecoder.decode("") + result + StringDecoder.decode("") + oaid;
        // Clearing the marker lets the next requestOaid start a new fetch, even when the report
        // below is skipped.
        lastRequestTime = -1;

        // Only the first result is ever reported; later results just clear the timer.
        if (reported) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }

        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(""), cost);
            // Code 200 is the only success value, and every other code is sent with a description.
            obj.put(StringDecoder.decode(""), result == 200);
            if (result != 200) {
                String resultDesc = StringDecoder.decode("");
                // Known failure codes get their own description, and any unlisted code keeps the
                // default one.
                switch (result) {
                    case 1008611:
                        resultDesc = StringDecoder.decode("");
                        break;
                    case 1008612:
                        resultDesc = StringDecoder.decode("");
                        break;
                    case 1008613:
                        resultDesc = StringDecoder.decode("");
                        break;
                    case 1008615:
                        resultDesc = StringDecoder.decode("");
                        break;
                    case 500:
                        resultDesc = StringDecoder.decode("");
                        break;
                }
                obj.put(StringDecoder.decode(""), resultDesc);
            } else {
                obj.put(StringDecoder.decode(""), oaid);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.getInstance().report(StringDecoder.decode(""), obj);

        // The early return above skips this block on every later call, so failedWithNetwork can
        // only be set by the first report.
        prefs.putBoolean(StringDecoder.decode(""), true);

        reported = true;
        // A 500 with working connectivity is treated as a lasting failure rather than a network
        // outage.
        if (result == 500 && Machine.isNetworkOK(context)) {
            failedWithNetwork = true;
            prefs.putBoolean(StringDecoder.decode(""), true);
        }

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Starts a silent fetch, which updates the stored id without reporting or touching the init
     * status.
     */
    public final void requestOaidOnce(Context context) {
        if (oaidRequested) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        oaidRequested = true;
        fetchOaid(context, true, null);
        if (Build.BRAND.equals("")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * The callback runs after the id reaches AppConfig but before it is written to preferences and
     * status 3 is set.
     */
    public final void persistOaid(String oaid, Runnable callback) {
        AppConfig.setOaid(oaid);

        if (callback != null) {
            callback.run();
        }
        prefs.putString(StringDecoder.decode(""), oaid);
        InitStatusManager.getInstance().updateStatus(3);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void requestOaid(Context context, Runnable runnable) {
        // A cached id is published and the callback runs at once, followed by one silent refresh
        // per process.
        if (!TextUtils.isEmpty(oaid)) {
            StringDecoder.decode("");
            String cachedMessage = StringDecoder.decode("");
            cachedMessage += oaid;

            persistOaid(oaid, runnable);
            requestOaidOnce(context);

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        // After an earlier hard failure, status 4 is set with no reported fetch, and the runnable
        // is not run.
        if (failedWithNetwork) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            InitStatusManager.getInstance().updateStatus(4);
            requestOaidOnce(context);

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        // a request is already in progress
        if (lastRequestTime != -1) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        // Marks the request as in flight and starts the timer read by reportOaidResult. Calls
        // arriving before the result return early above, and their runnable never runs.
        lastRequestTime = SystemClock.elapsedRealtime();
        fetchOaid(context, false, runnable);
        if (Build.BRAND.equals("")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * Returns false, so the choice of provider depends only on the params and the ShuMeng app key.
     */
    public final boolean isBlocked() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return false;
    }

    public final void fetchOaid(Context context, boolean silent, Runnable callback) {
        SceneAdParams params = AppConfig.getParams();

        if (isBlocked() || params == null || TextUtils.isEmpty(params.getShuMengAppKey())) {
            String manufacturer = Build.MANUFACTURER;
            // A null manufacturer becomes a fixed fallback string, so the comparisons below cannot
            // throw.
            String trimmedManufacturer = manufacturer == null ? StringDecoder.decode("") : manufacturer.trim();

            // For the two matched manufacturers, no provider is asked. A non-silent call reports
            // code 1008611 and sets status 4, while a silent one does nothing.
            if (StringDecoder.decode("").equalsIgnoreCase(trimmedManufacturer) || StringDecoder.decode("").equalsIgnoreCase(trimmedManufacturer)) {
                if (!silent) {
                    reportOaidResult(context, 1008611, "");
                    InitStatusManager.getInstance().updateStatus(4);
                }

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return;
            }

            new MiitHelper(new MiitHelper.AppIdsUpdater() {

                @Override
                public void OnOAIDAvalid(@NonNull String oaid) {
                    // A silent result updates AppConfig, the field and preferences, but skips the
                    // report, the status and the callback.
                    if (silent) {
                        AppConfig.setOaid(oaid);
                        OaidHelper.setOaid(OaidHelper.this, oaid);
                        getPrefs(OaidHelper.this).putString(StringDecoder.decode(""), oaid);
                    } else {
                        reportResult(OaidHelper.this, context, 200, oaid);
                        storeAndNotify(OaidHelper.this, oaid, callback);
                    }

                    for (int i = 0; i < 10; i++) {
                    }
                }

                @Override
                public void OnError(int errorCode) {
                    // Silent failures are dropped. Non-silent ones report the provider's error
                    // code, and a 500 may set failedWithNetwork.
                    if (!silent) {
                        reportResult(OaidHelper.this, context, errorCode, "");
                        InitStatusManager.getInstance().updateStatus(4);
                    }

                    if (Build.BRAND.equals("")) {
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }
                }
            }).getDeviceIds(context);

            if (Build.BRAND.equals("")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            return;
        }

        // Same success and error handling as the MiitHelper branch, with the configured app key
        // passed to the ShuMeng helper.
        new ShuMengOaidHelper(new ShuMengOaidHelper.OaidCallback() {
            @Override
            public void OnError(int errorCode) {
                if (!silent) {
                    reportResult(OaidHelper.this, context, errorCode, "");
                    InitStatusManager.getInstance().updateStatus(4);
                }

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void OnOAIDAvalid(@NonNull String oaid) {
                if (silent) {
                    AppConfig.setOaid(oaid);
                    OaidHelper.setOaid(OaidHelper.this, oaid);
                    getPrefs(OaidHelper.this).putString(StringDecoder.decode(""), oaid);
                } else {
                    reportResult(OaidHelper.this, context, 200, oaid);
                    storeAndNotify(OaidHelper.this, oaid, callback);
                }

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        }).getOaid(context, params.getShuMengAppKey());

        if (Build.BRAND.equals("")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * These static forwarders give the anonymous callbacks access to instance members; this one
     * writes only the cached field.
     */
    public static String setOaid(OaidHelper oaidHelper, String oaid) {
        oaidHelper.oaid = oaid;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return oaid;
    }

    public static void reportResult(OaidHelper oaidHelper, Context context, int result, String oaid) {
        oaidHelper.reportOaidResult(context, result, oaid);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void storeAndNotify(OaidHelper oaidHelper, String oaid, Runnable callback) {
        oaidHelper.persistOaid(oaid, callback);

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static SharePrefenceUtils getPrefs(OaidHelper oaidHelper) {
        SharePrefenceUtils sharePrefenceUtils = oaidHelper.prefs;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return sharePrefenceUtils;
    }
}
