/*
 * Contract for a module that loads novels into an Activity, with a DefaultModule that only logs
 * each request as not supported.
 */
package com.xm.ark.content.base.module;

import android.app.Activity;
import android.os.Build;

import com.xm.ark.content.base.ContentLog;
import com.xm.ark.content.base.model.ContentConfig;
import com.xm.ark.content.base.module.api.NovelApi;
import com.xm.ark.content.base.novel.NovelParams;

import unnamed.StringDecoder;

public interface IXiaomanNovelModule extends IContentModule, NovelApi {

    final class DefaultModule extends BaseDefaultModule implements IXiaomanNovelModule {

        @Override
        public void loadNovel(Activity activity, NovelParams params, ContentConfig config) {
            // Only reports the unsupported call; nothing is shown in the activity and the params
            // are ignored.
            ContentLog.notSupport(StringDecoder.decode(""));
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }
    }
}
