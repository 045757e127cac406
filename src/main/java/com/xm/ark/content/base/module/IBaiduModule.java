/*
 * Contract for a content module that both creates info loaders and loads info. DefaultModule is a
 * stand-alone implementation: it returns an empty loader and only reports info loading as not
 * supported.
 */
package com.xm.ark.content.base.module;

import android.content.Context;
import android.os.Build;

import com.xm.ark.content.base.ContentLog;
import com.xm.ark.content.base.info.InfoLoader;
import com.xm.ark.content.base.info.InfoParams;
import com.xm.ark.content.base.model.ContentConfig;
import com.xm.ark.content.base.module.api.InfoApi;

import unnamed.StringDecoder;

public interface IBaiduModule extends IContentModule, InfoApi {

    /**
     * 创建 loader
     */
    InfoLoader createLoader(Context context, InfoParams params, ContentConfig config);

    final class DefaultModule extends BaseDefaultModule implements IBaiduModule {

        @Override
        public InfoLoader createLoader(Context context, InfoParams params, ContentConfig config) {
            // A new SimpleLoader is returned on each call, so callers always get a non-null
            // loader; context, params and config are not used.
            InfoLoader.SimpleLoader loader = new InfoLoader.SimpleLoader();
            for (int i = 0; i < 10; i++) {}
            return loader;
        }

        @Override
        public void loadInfo(Context context, InfoParams params, ContentConfig config) {
            // This only reports the unsupported call through ContentLog and returns; no info is
            // loaded and nothing is passed back to the caller.
            ContentLog.notSupport(StringDecoder.decode(""));
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }
}
