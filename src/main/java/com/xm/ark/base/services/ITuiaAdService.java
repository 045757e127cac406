/*
 * Declares a module service with two operations: launch an ad from a context, token, type and
 * scene path, and produce an ad data source object. EmptyService implements both as no-ops, so
 * callers get a working service object that does nothing.
 */
package com.xm.ark.base.services;

import android.content.Context;

import androidx.annotation.Keep;

import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.services.base.BaseModuleService;
import com.xm.ark.base.services.base.IModuleService;

import unnamed.StringDecoder;

@Keep
public interface ITuiaAdService extends IModuleService {
    /**
     * 启动推啊广告
     */
    void launchTuia(Context activity, String token, int type, SceneAdPath path);

    /**
     * 获取推啊广告数据源
     */
    Object generateTuiaFoxAdSource();


    @Keep
    final class EmptyService extends BaseModuleService implements ITuiaAdService {
        public static final String ERROR_MSG =   StringDecoder.decode("");

        @Override
        public void launchTuia(Context activity, String token, int type, SceneAdPath path) {
        }

        @Override
        public Object generateTuiaFoxAdSource() {
            // A fresh Object is returned rather than null, so callers always get a non-null
            // source.
            return new Object();
        }
    }

}
