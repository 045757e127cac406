/*
 * Sets up and launches a third-party offerwall SDK (TooMeeManager) for a content scene. Callers
 * first give a label through setShowModule and a listener through setListener. startSdk then
 * stores the scene config, checks the place id and token, and runs the inherited checkInit before
 * starting the SDK and reporting success. nativeInit picks one device identifier by API level:
 * IMEI, or OAID on API 29 and up. initTooMee packs that identifier and the label into one
 * parameter string for TooMeeManager.init, and it needs label and sceneConfig to be set already.
 */
package com.xm.ark.content.juxiangwan;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.toomee.mengplus.manager.TooMeeManager;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.content.base.ContentKeyConfig;
import com.xm.ark.content.base.ContentLog;
import com.xm.ark.content.base.ContentParams;
import com.xm.ark.content.base.model.SceneConfig;
import com.xm.ark.content.base.module.BaseContentModule;
import com.xm.ark.content.base.module.IJuXiangWanSceneModule;
import com.xm.ark.content.base.network.stat.ContentStatistics;
import com.xm.ark.content.base.scene.integral.jxw.JuXiangWanLabel;
import com.xm.ark.content.base.scene.integral.jxw.JuXiangWanListener;

import unnamed.AppConfig;
import unnamed.StringDecoder;

public final class JuXiangWanModule extends BaseContentModule implements IJuXiangWanSceneModule {

    public static final String TAG = StringDecoder.decode("");

    /**
     * Which offerwall sections to show. It is written by setShowModule, checked by nativeInit and
     * turned into text by initTooMee.
     */
    public JuXiangWanLabel label;
    public JuXiangWanListener listener;
    /**
     * Assigned at the start of startSdk even when validation then fails. initTooMee reads its
     * place id without a null check, so it must be set before that call.
     */
    public SceneConfig sceneConfig;

    @Override
    public boolean nativeInit(Application application, ContentParams params) {
        // initTooMee calls label.toString(), so init stops here before any identifier is read.
        if (label == null) {
            ContentLog.e(TAG, StringDecoder.decode(""));
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return false;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 23 there are no runtime permissions, so the IMEI is read directly and init
        // always reports success.
        if (sdkInt < 23) {
            ContentLog.e(TAG, StringDecoder.decode(""));
            initTooMee(Machine.getIMEI(application), null);
            if (System.currentTimeMillis() < sdkInt) {
                System.out.println("i am a java");
            }
            return true;
        }
        // From API 23 this permission must be granted at runtime, or init fails on every later
        // branch.
        if (ContextCompat.checkSelfPermission(application, StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
            ContentLog.e(TAG, StringDecoder.decode(""));
            for (int i = 0; i < 10; i++) {}
            return false;
        }
        // On API 29 and up ordinary apps cannot read the IMEI, so the OAID from AppConfig is used
        // instead. An empty OAID means failure rather than starting without an identifier.
        if (sdkInt >= 29) {
            String oaid = AppConfig.getInstance().getOaid();
            ContentLog.e(TAG, StringDecoder.decode("") + oaid);
            if (TextUtils.isEmpty(oaid)) {
                ContentLog.e(TAG, StringDecoder.decode(""));
                if (System.currentTimeMillis() < sdkInt) {
                    System.out.println("i am a java");
                }
                return false;
            }
            initTooMee(null, oaid);
            for (int i = 0; i < 10; i++) {}
            return true;
        }
        // On API 23 to 28 a second permission is required before the IMEI can be read.
        if (ContextCompat.checkSelfPermission(application, StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
            ContentLog.e(TAG, StringDecoder.decode(""));
            if (Build.BRAND.equals("") && System.currentTimeMillis() < sdkInt) {
                System.out.println("code to eat roast chicken");
            }
            return false;
        }
        initTooMee(Machine.getIMEI(application), null);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < sdkInt) {
            System.out.println("code to eat roast chicken");
        }
        return true;
    }

    /**
     * mContentParams comes from the base class and is not null-checked here. startSdk tests it
     * before calling this.
     */
    public final ContentKeyConfig getKeyConfig() {
        ContentKeyConfig keyConfig = mContentParams.getContentKeyConfig();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return keyConfig;
    }

    /**
     * Each identifier segment is added only when its value is non-empty, and nativeInit always
     * passes exactly one of them. For example, imei "123" with oaid null gives the IMEI segment
     * around "123", then the label segment. The label part is added unconditionally.
     */
    public final void initTooMee(String imei, String oaid) {
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(imei)) {
            stringBuffer.append(StringDecoder.decode(""));
            stringBuffer.append(StringDecoder.decode(""));
            stringBuffer.append(imei);
            stringBuffer.append(StringDecoder.decode(""));
        }
        if (!TextUtils.isEmpty(oaid)) {
            stringBuffer.append(StringDecoder.decode(""));
            stringBuffer.append(StringDecoder.decode(""));
            stringBuffer.append(oaid);
            stringBuffer.append(StringDecoder.decode(""));
        }
        stringBuffer.append(StringDecoder.decode(""));
        stringBuffer.append(StringDecoder.decode(""));
        stringBuffer.append(label.toString());
        ContentLog.e(TAG, StringDecoder.decode("") + sceneConfig.getPlaceId());
        ContentLog.e(TAG, StringDecoder.decode("") + Machine.getAndroidId(mApplication));
        ContentLog.e(TAG, StringDecoder.decode("") + stringBuffer.toString());
        // Place id, Android ID and the key config's token go in as separate arguments, and the
        // built string goes in as the parameter argument.
        TooMeeManager.init(mApplication,
                sceneConfig.getPlaceId(),
                Machine.getAndroidId(mApplication),
                getKeyConfig().getJuxiangwanToken(),
                stringBuffer.toString(), null);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Every exit path of startSdk calls the listener without a null check, so this must run before
     * startSdk.
     */
    @Override
    public void setListener(JuXiangWanListener listener) {
        this.listener = listener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void setShowModule(JuXiangWanLabel label) {
        this.label = label;
        // all is replaced by the combined label, so initTooMee passes the explicit combination
        // rather than all.
        if (label == JuXiangWanLabel.all) {
            this.label = JuXiangWanLabel.isfast_ispuzzle_isfish_ismobile;
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Each failed check calls listener.onError and returns, so the SDK is started only after all
     * three pass.
     */
    @Override
    public void startSdk(Activity activity, SceneConfig sceneConfig) {
        this.sceneConfig = sceneConfig;
        if (sceneConfig == null || TextUtils.isEmpty(sceneConfig.getPlaceId())) {
            listener.onError(StringDecoder.decode(""));
            for (int i = 0; i < 10; i++) {}
            return;
        }
        // The checks run left to right and stop at the first failure, so mContentParams is tested
        // before getKeyConfig dereferences it.
        if (mContentParams == null || getKeyConfig() == null || TextUtils.isEmpty(getKeyConfig().getJuxiangwanToken())) {
            listener.onError(StringDecoder.decode(""));
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        if (!checkInit()) {
            listener.onError(StringDecoder.decode(""));
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        // The statistics request is sent and onSuccess is called only after start has been issued.
        TooMeeManager.start(activity);
        ContentStatistics
                .newRequest(StringDecoder.decode(""))
                .config(sceneConfig)
                .request();
        listener.onSuccess();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public String codeName() {
        String name = StringDecoder.decode("");
        for (int i = 0; i < 10; i++) {}
        return name;
    }

    @Override
    public int getCode() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        // Fixed module code 222, returned no matter what state the module is in.
        return 222;
    }
}
