/*
 * Contract for a feed data source. For a given channel id, loadData delivers the next page of
 * items to an InfoNativeListener, and loadFragment returns a ready-made list screen for that
 * channel.
 */
package com.xm.ark.content.base.info;

import androidx.fragment.app.Fragment;

/**
 * 信息流数据加载器
 */
public interface InfoLoader {

    /**
     * 加载频道的下一页数据
     */
    void loadData(String channelId, InfoNativeListener listener);

    /**
     * 频道的资讯列表界面
     */
    Fragment loadFragment(String channelId);

    /**
     * No-op loader. loadData never calls its listener, so a caller waiting on it gets no result
     * and no error; loadFragment returns a new empty Fragment on every call.
     */
    final class SimpleLoader implements InfoLoader {

        @Override
        public void loadData(String channelId, InfoNativeListener listener) {
        }

        @Override
        public Fragment loadFragment(String channelId) {
            return new Fragment();
        }
    }
}
