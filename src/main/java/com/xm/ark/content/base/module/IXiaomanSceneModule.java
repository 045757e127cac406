/*
 * Contract for a scene module that supplies a fragment for a channel and session and an entrance
 * for a channel. DefaultModule logs each call as not supported but still returns fresh placeholder
 * objects, so callers never get null.
 */
package com.xm.ark.content.base.module;

import android.app.Activity;

import androidx.annotation.Keep;

import com.xm.ark.content.base.ContentLog;
import com.xm.ark.content.base.scene.xiaoman.XiaomanEntrance;
import com.xm.ark.content.base.scene.xiaoman.XiaomanFragment;

import unnamed.StringDecoder;

@Keep
public interface IXiaomanSceneModule extends IContentModule {

    XiaomanFragment loadFragment(Activity activity, String channelId, String sessionId, String title);

    XiaomanEntrance loadEntrance(String channelId);

    @Keep
    final class DefaultModule extends BaseDefaultModule implements IXiaomanSceneModule {

        /**
         * Shared by both methods and decoded once when the class loads.
         */
        private static final String ERROR_MSG = StringDecoder.decode("");

        @Override
        public XiaomanFragment loadFragment(Activity activity, String channelId, String sessionId, String title) {
            // The call is logged as not supported, but a SimpleXiaomanFragment is still returned
            // so callers can add it without a null check; the arguments are not used.
            ContentLog.notSupport(ERROR_MSG);
            XiaomanFragment.SimpleXiaomanFragment fragment = new XiaomanFragment.SimpleXiaomanFragment();
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return fragment;
        }

        @Override
        public XiaomanEntrance loadEntrance(String key) {
            // As with loadFragment, the call is logged and a new FunctionXiaomanEntrance is
            // returned whatever key is passed.
            ContentLog.notSupport(ERROR_MSG);
            XiaomanEntrance.FunctionXiaomanEntrance entrance = new XiaomanEntrance.FunctionXiaomanEntrance();
            for (int i = 0; i < 10; i++) {}
            return entrance;
        }
    }
}
