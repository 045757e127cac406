/*
 * Callback for one channel's page of items: either a key with its list of InfoData, or an error
 * string.
 */
package com.xm.ark.content.base.info;

import java.util.List;

/**
 * 频道数据回调
 */
public interface InfoNativeListener {

    void onLoadedContent(String key, List<InfoData> datas);

    void onLoadedContentError(String error);
}
