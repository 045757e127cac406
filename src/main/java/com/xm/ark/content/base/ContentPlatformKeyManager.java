/*
 * Process-wide store of platform keys; update replaces the whole set, and get looks a key up by
 * its platform field.
 */
package com.xm.ark.content.base;

import com.xm.ark.content.base.model.ContentPlatformKey;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 服务端下发的各平台 key，键为 platform + platformType
 */
public final class ContentPlatformKeyManager {

    private static final ContentPlatformKeyManager INSTANCE = new ContentPlatformKeyManager();

    public final Map<String, ContentPlatformKey> keys = new ConcurrentHashMap<>();

    public static ContentPlatformKeyManager getInstance() {
        return INSTANCE;
    }

    public void update(Map<String, ContentPlatformKey> map) {
        keys.clear();
        keys.putAll(map);
    }

    /**
     * 平台的 key，没有时为 null
     */
    public ContentPlatformKey get(String platform) {
        // Map keys are ignored here: the first value whose platform equals the argument wins, in
        // unspecified map order, and null never matches.
        for (ContentPlatformKey key : keys.values()) {
            if (key.platform != null && key.platform.equals(platform)) {
                return key;
            }
        }
        return null;
    }
}
