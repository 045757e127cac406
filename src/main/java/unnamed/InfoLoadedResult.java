/*
 * Serves the BAIDU feed. Each loadData call asks NativeCPUManager for the next page of one channel
 * and reports the items as InfoData adapters. loadFragment builds a ListFragment whose adapter is
 * filled by one such call. The per-channel page counter lives in this object, so each call for a
 * channel moves on to the following page.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.ListFragment;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.content.InfoListAdapter;
import com.xm.ark.content.base.info.InfoData;
import com.xm.ark.content.base.info.InfoLoader;
import com.xm.ark.content.base.info.InfoNativeListener;
import com.xm.ark.content.base.info.InfoParams;
import com.xm.ark.content.base.model.ContentPlatformKey;
import com.xm.ark.content.base.module.IBaiduModule;
import com.xm.ark.content.base.module.Module;
import com.xm.ark.content.base.ContentPlatformKeyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 信息流加载结果：频道数据由百度资讯 SDK 按页提供
 */
public final class InfoLoadedResult implements InfoLoader {

    public final InfoParams params;
    public final ContentConfigHolder holder;
    /**
     * Maps each channel id to the last page requested for it; a missing entry means no request
     * yet.
     */
    public final Map<String, Integer> pages = new HashMap<>();

    public InfoLoadedResult(InfoParams params, ContentConfigHolder holder) {
        this.params = params;
        this.holder = holder;
    }

    @Override
    public void loadData(final String channelId, final InfoNativeListener listener) {
        Integer page = pages.get(channelId);
        // Example: the first call for a channel requests page 1 and the second requests page 2.
        // The counter moves before the request is made.
        page = page == null ? 1 : page + 1;
        pages.put(channelId, page);
        ContentPlatformKey key = ContentPlatformKeyManager.getInstance().get(holder.config.platform);
        // The app id comes from the key registered for the config's platform, and null is passed
        // when no key is registered.
        NativeCPUManager manager = new NativeCPUManager(Module.get(IBaiduModule.class).getApplicationContent(),
                key == null ? null : key.appId, new NativeCPUManager.CPUAdListener() {
            @Override
            public void onAdLoaded(List<IBasicCPUData> list) {
                List<InfoData> datas = new ArrayList<>();
                for (final IBasicCPUData data : list) {
                    // Each adapter keeps its IBasicCPUData and forwards title, author and click to
                    // it.
                    datas.add(new InfoData() {
                        @Override
                        public String getTitle() {
                            return data.getTitle();
                        }

                        @Override
                        public String getAuthor() {
                            return data.getAuthor();
                        }

                        @Override
                        public void handleClick(View view) {
                            data.handleClick(view);
                        }
                    });
                }
                // Items arrive in one batch, in SDK order, under the requested channel id.
                listener.onLoadedContent(channelId, datas);
            }

            @Override
            public void onAdError(String msg, int errorCode) {
                listener.onLoadedContentError(msg);
            }
        });
        manager.setPageSize(params.pageSize);
        manager.setRequestTimeoutMillis(params.requestTimeout);
        try {
            // Channel ids must be decimal integers. Any other id fails here and is reported with
            // the id itself as the error message.
            manager.loadAd(page, Integer.parseInt(channelId), true);
        } catch (NumberFormatException e) {
            listener.onLoadedContentError(channelId);
        }
    }

    @Override
    public Fragment loadFragment(String channelId) {
        // Each call makes a fresh fragment and adapter, and the list fills when the page arrives.
        // A second call for the same channel shows the next page, not the first.
        final ListFragment fragment = new ListFragment();
        final InfoListAdapter adapter = new InfoListAdapter();
        fragment.setListAdapter(adapter);
        loadData(channelId, new InfoNativeListener() {
            @Override
            public void onLoadedContent(String key, List<InfoData> datas) {
                List<InfoItem> items = new ArrayList<>();
                for (InfoData data : datas) {
                    items.add(new InfoContentItem(data));
                }
                adapter.setData(items);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadedContentError(String error) {
            }
        });
        return fragment;
    }
}
