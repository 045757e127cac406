/*
 * Contract for a scene module that starts an SDK from an Activity and takes a listener and a
 * display label. DefaultModule turns each of those three calls into a not-supported log and keeps
 * no listener or label.
 */
package com.xm.ark.content.base.module;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.Keep;

import com.xm.ark.content.base.ContentLog;
import com.xm.ark.content.base.model.SceneConfig;
import com.xm.ark.content.base.scene.integral.jxw.JuXiangWanLabel;
import com.xm.ark.content.base.scene.integral.jxw.JuXiangWanListener;

import unnamed.StringDecoder;

@Keep
public interface IJuXiangWanSceneModule extends IContentModule {

    void startSdk(Activity activity, SceneConfig config);

    void setListener(JuXiangWanListener listener);

    void setShowModule(JuXiangWanLabel label);

    @Keep
    final class DefaultModule extends BaseDefaultModule implements IJuXiangWanSceneModule {

        /**
         * One message shared by all three methods, decoded once when the class loads.
         */
        private static final String ERROR_MSG = StringDecoder.decode("");

        @Override
        public void startSdk(Activity activity, SceneConfig config) {
            // Nothing is started; the activity and config are ignored.
            ContentLog.notSupport(ERROR_MSG);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        @Override
        public void setListener(JuXiangWanListener listener) {
            // The listener is not stored, so it will never be called back from this default.
            ContentLog.notSupport(ERROR_MSG);
            for (int i = 0; i < 10; i++) {}
        }

        @Override
        public void setShowModule(JuXiangWanLabel label) {
            ContentLog.notSupport(ERROR_MSG);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }
}
