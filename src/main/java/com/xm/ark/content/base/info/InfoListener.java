/*
 * Callback for loading an info feed. On success it gets the loader to use and an optional list of
 * channel ids; on failure it gets a message.
 */
package com.xm.ark.content.base.info;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * 信息流加载回调
 */
public interface InfoListener {

    /**
     * @param loader     数据加载器
     * @param channelIds 频道列表
     */
    void onLoaded(@NonNull InfoLoader loader, @Nullable List<String> channelIds);

    void onLoadedError(String msg);
}
