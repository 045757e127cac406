/*
 * Declares the content SDK's public calls: loading an info feed, a video feed or a novel feed,
 * plus a deprecated info preload. These sit on top of the scene launchers inherited from SceneApi.
 * DefaultContentApi implements every one of them as a no-op that returns default scene objects, so
 * callers always have a usable object before the real implementation exists.
 */
package com.xm.ark.content;

import android.app.Activity;
import android.content.Context;

import com.xm.ark.content.base.info.InfoParams;
import com.xm.ark.content.base.module.api.SceneApi;
import com.xm.ark.content.base.module.api.SceneJuXiangWanApi;
import com.xm.ark.content.base.module.api.SceneXiaomanApi;
import com.xm.ark.content.base.novel.NovelParams;
import com.xm.ark.content.base.video.VideoParams;

public interface ContentApi extends SceneApi {

    /**
     * 加载信息流
     * @param context
     * @param params
     */
    void load(Context context, InfoParams params);

    /**
     * 预加载信息流
     * @param activity
     * @param params
     */
    @Deprecated
    void preloadInfo(Activity activity, InfoParams params);

    /**
     * 加载视频流
     * @param activity
     * @param params
     */
    void load(Activity activity, VideoParams params);

    /**
     * 加载小说信息流
     * @param activity
     * @param params
     */
    void load(Activity activity, NovelParams params);

    /**
     * Fallback that ContentSdk.api() returns before init has created the real implementation; all
     * load and preload calls are ignored.
     */
    class DefaultContentApi implements ContentApi {

        @Override
        public SceneJuXiangWanApi launchJuXiangWan(String sceneId) {
            // Returns a fresh default instance on every call and ignores sceneId.
            return new SceneJuXiangWanApi.DefaultImpl();
        }

        @Override
        public SceneXiaomanApi launchXiaoman(String sceneId) {
            return new SceneXiaomanApi.DefaultImpl();
        }

        @Override
        public void load(Context context, InfoParams params) {
        }

        @Override
        public void preloadInfo(Activity activity, InfoParams params) {
        }

        @Override
        public void load(Activity activity, VideoParams params) {

        }

        @Override
        public void load(Activity activity, NovelParams params) {

        }
    }
}
