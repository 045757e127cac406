/*
 * Routes the content SDK's feed, video, novel and scene requests to platform modules. The feed and
 * video paths first fetch the slot's config from the server by id, then choose a module by the
 * config's platform. For a BAIDU config the feed path builds its own InfoLoadedResult and hands
 * every other platform to ICsjModule. Video splits between IKsModule and ICsjModule, novels skip
 * the config fetch, and scene launches return ready-made API objects.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.content.ContentApi;
import com.xm.ark.content.base.info.InfoListener;
import com.xm.ark.content.base.info.InfoParams;
import com.xm.ark.content.base.model.ContentConfig;
import com.xm.ark.content.base.model.ContentConfigPlatform;
import com.xm.ark.content.base.module.ICsjModule;
import com.xm.ark.content.base.module.ICsjNovelModule;
import com.xm.ark.content.base.module.IKsModule;
import com.xm.ark.content.base.module.Module;
import com.xm.ark.content.base.module.api.SceneJuXiangWanApi;
import com.xm.ark.content.base.module.api.SceneXiaomanApi;
import com.xm.ark.content.base.module.api.VideoApi;
import com.xm.ark.content.base.network.ContentNetworkController;
import com.xm.ark.content.base.novel.NovelParams;
import com.xm.ark.content.base.scene.xiaoman.SceneXiaomanFragment;
import com.xm.ark.content.base.scene.xiaoman.XiaomanFragment;
import com.xm.ark.content.base.video.VideoParams;

/**
 * 内容 SDK 接口实现：先拉取内容位配置，再按配置的平台交给对应模块
 */
public final class ContentApiImpl implements ContentApi {

    @Override
    public void load(final Context context, final InfoParams params) {
        // The listener is read once, up front. Without a listener the success path does nothing
        // and failures are not reported.
        final InfoListener listener = params.getListener();
        new ContentNetworkController(context).getContentConfig(params.getPosId())
                .success(new Response.Listener<ContentConfig>() {
                    @Override
                    public void onResponse(ContentConfig config) {
                        if (listener == null) {
                            return;
                        }
                        if (config == null) {
                            listener.onLoadedError(null);
                        } else if (ContentConfigPlatform.BAIDU.getPlatform().equals(config.platform)) {
                            // The BAIDU feed is served here: the result object loads channel pages
                            // itself, and the config's channel ids go to the listener along with
                            // it.
                            listener.onLoaded(new InfoLoadedResult(params, new ContentConfigHolder(config)), config.channelIds);
                        } else {
                            Module.get(ICsjModule.class).loadInfo(context, params, config);
                        }
                    }
                })
                .fail(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (listener != null) {
                            listener.onLoadedError(error.getMessage());
                        }
                    }
                })
                .requestAfterLogin();
    }

    @Override
    public void preloadInfo(Activity activity, InfoParams params) {
        // Preloading is a full load with the same params, so it triggers the same config request
        // and the same listener calls.
        load(activity, params);
    }

    @Override
    public void load(final Activity activity, final VideoParams params) {
        new ContentNetworkController(activity).getContentConfig(params.getContentId())
                .success(new Response.Listener<ContentConfig>() {
                    @Override
                    public void onResponse(ContentConfig config) {
                        // A null config ends the video request without any callback.
                        if (config == null) {
                            return;
                        }
                        // KUAISHOU configs go to IKsModule, and every other platform, including a
                        // null one, goes to ICsjModule.
                        VideoApi api = ContentConfigPlatform.KUAISHOU.getPlatform().equals(config.platform)
                                ? Module.get(IKsModule.class) : Module.get(ICsjModule.class);
                        api.loadVideo(activity, params, config);
                    }
                })
                .requestAfterLogin();
    }

    @Override
    public void load(Activity activity, NovelParams params) {
        // Novels skip the config request and pass null where the other paths pass a config.
        Module.get(ICsjNovelModule.class).loadNovel(activity, params, null);
    }

    @Override
    public SceneXiaomanApi launchXiaoman(final String sceneId) {
        return new SceneXiaomanApi.DefaultImpl() {
            @NonNull
            @Override
            public XiaomanFragment getFragment() {
                // Each getFragment call builds a new fragment whose arguments carry the sceneId
                // given to launchXiaoman.
                SceneXiaomanFragment fragment = new SceneXiaomanFragment();
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decrypt(""), sceneId);
                fragment.setArguments(bundle);
                return fragment;
            }
        };
    }

    @Override
    public SceneJuXiangWanApi launchJuXiangWan(String sceneId) {
        return new SceneJuXiangWanApi.DefaultImpl();
    }
}
