/*
 * Creates an ad loader for one ad source and position, but only when the source type equals a
 * fixed decoded name, compared without regard to case. Any other source returns null, as does a
 * null result from AdLoaderFactory. A null adSource gives an empty type, and a null config gives
 * ad type -1, before the check.
 */
package com.xm.ark.vivocore;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.IAdComponentLoaderGenerator;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import unnamed.AdLoaderFactory;
import unnamed.StringDecoder;

public class VIVOAdLoaderGenerator implements IAdComponentLoaderGenerator {
    @Override
    public AdLoader createLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem adSourceConfig, IAdListener listener, AdWorkerParams adWorkerParams, String positionKey) {
        String sdkName = adSource != null ? adSource.getSourceType() : "";
        int moduleAdType = adSourceConfig != null ? adSourceConfig.getAdType() : -1;
        AdLoader loader = null;
        // These messages are built but never used
        String loaderLog = StringDecoder.decode("") + positionKey + StringDecoder.decode("");
        String adLoadLog = StringDecoder.decode("") + sdkName + StringDecoder.decode("") + moduleAdType;
        // A source whose type does not match returns here, without calling AdLoaderFactory.
        if (!sdkName.equalsIgnoreCase(StringDecoder.decode(""))) {
            String skipLog = StringDecoder.decode("") + sdkName + StringDecoder.decode("");
            return null;
        }
        // All six arguments go through unchanged; moduleAdType is used only in the log strings.
        loader = AdLoaderFactory.create(context, adSource, adSourceConfig, listener, adWorkerParams, positionKey);
        if (loader != null) {
            String resultLog = StringDecoder.decode("") + loader.getClass().getSimpleName();
        } else {
            String resultLog = StringDecoder.decode("") + moduleAdType + StringDecoder.decode("");
        }
        return loader;
    }
}
