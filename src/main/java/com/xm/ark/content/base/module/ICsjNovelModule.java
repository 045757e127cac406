/*
 * Contract for a novel module that can also report whether applog is enabled. DefaultModule logs
 * novel requests as not supported and reports applog as off.
 */
package com.xm.ark.content.base.module;

import android.app.Activity;
import android.os.Build;

import com.xm.ark.content.base.ContentLog;
import com.xm.ark.content.base.model.ContentConfig;
import com.xm.ark.content.base.module.api.NovelApi;
import com.xm.ark.content.base.novel.NovelParams;

import unnamed.StringDecoder;

public interface ICsjNovelModule extends IContentModule, NovelApi {

    boolean appLogEnable();

    final class DefaultModule extends BaseDefaultModule implements ICsjNovelModule {

        @Override
        public void loadNovel(Activity activity, NovelParams params, ContentConfig config) {
            // Only reports the call through ContentLog; the activity is left as it is and no novel
            // content is loaded.
            ContentLog.notSupport(StringDecoder.decode(""));
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        @Override
        public boolean appLogEnable() {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return false;
        }
    }
}
