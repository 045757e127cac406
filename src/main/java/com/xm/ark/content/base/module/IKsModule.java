/*
 * Contract for a module that loads video into an Activity, with a DefaultModule that only logs the
 * request as not supported.
 */
package com.xm.ark.content.base.module;

import android.app.Activity;

import com.xm.ark.content.base.ContentLog;
import com.xm.ark.content.base.model.ContentConfig;
import com.xm.ark.content.base.module.api.VideoApi;
import com.xm.ark.content.base.video.VideoParams;

import unnamed.StringDecoder;

public interface IKsModule extends IContentModule, VideoApi {

    final class DefaultModule extends BaseDefaultModule implements IKsModule {

        @Override
        public void loadVideo(Activity activity, VideoParams params, ContentConfig config) {
            // Only logs through ContentLog; the activity, params and config are untouched.
            ContentLog.notSupport(StringDecoder.decode(""));
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }
}
