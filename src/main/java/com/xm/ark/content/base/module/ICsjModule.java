/*
 * Contract for a module that offers both info and video loading and reports whether applog is
 * enabled. DefaultModule says applog is off and answers both load calls only with a not-supported
 * log.
 */
package com.xm.ark.content.base.module;

import android.app.Activity;
import android.content.Context;

import com.xm.ark.content.base.ContentLog;
import com.xm.ark.content.base.info.InfoParams;
import com.xm.ark.content.base.model.ContentConfig;
import com.xm.ark.content.base.module.api.InfoApi;
import com.xm.ark.content.base.module.api.VideoApi;
import com.xm.ark.content.base.video.VideoParams;

import unnamed.StringDecoder;

public interface ICsjModule extends IContentModule, InfoApi, VideoApi {

    /**
     * applog 是否进行了启用
     */
    boolean appLogEnable();

    final class DefaultModule extends BaseDefaultModule implements ICsjModule {

        @Override
        public boolean appLogEnable() {
            for (int i = 0; i < 10; i++) {}
            return false;
        }

        @Override
        public void loadInfo(Context context, InfoParams params, ContentConfig config) {
            // Only logs through ContentLog.notSupport; the context, params and config are ignored
            // and no info is loaded.
            ContentLog.notSupport(StringDecoder.decode(""));
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void loadVideo(Activity activity, VideoParams params, ContentConfig config) {
            // Like loadInfo, this logs and returns; no video screen is opened for the activity.
            ContentLog.notSupport(StringDecoder.decode(""));
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }
}
