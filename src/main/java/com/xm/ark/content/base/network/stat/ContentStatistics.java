/*
 * Builds one analytics event for the Sensors Analytics SDK. newRequest sets the event name, put
 * and the two config methods add properties to a shared JSONObject, and request sends the event
 * with those properties. All adders return this, so calls can be chained before request.
 */
package com.xm.ark.content.base.network.stat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.xm.ark.content.base.model.ContentConfig;
import com.xm.ark.content.base.model.SceneConfig;
import com.xm.ark.content.base.model.constants.StatKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 内容统计事件
 */
public final class ContentStatistics {

    public final String event;
    /**
     * One object collects every property; a later put with the same key replaces the earlier
     * value.
     */
    public final JSONObject properties = new JSONObject();

    private ContentStatistics(String event) {
        this.event = event;
    }

    public static ContentStatistics newRequest(String event) {
        return new ContentStatistics(event);
    }

    /**
     * Besides a bad key, org.json also throws for NaN or infinite numbers, so those values are
     * dropped quietly too. A null value removes the key instead of storing it.
     */
    public ContentStatistics put(String key, Object value) {
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            // 键为空时丢弃
        }
        return this;
    }

    /**
     * A null config adds nothing. PLATFORM_NAME and AD_POSITION_ID are also written by the
     * SceneConfig overload, so when both are called the later call's values win.
     */
    public ContentStatistics config(ContentConfig config) {
        if (config != null) {
            put(StatKey.SESSION_ID, config.getSessionId());
            put(StatKey.INFO_POSITION_ID, config.contentPosId);
            put(StatKey.INFO_POSITION_NAME, config.contentPosName);
            put(StatKey.INFO_TYPE, config.type);
            put(StatKey.STG_ID, config.stgId);
            put(StatKey.SOURCE_ID, config.sourceId);
            put(StatKey.PLATFORM_NAME, config.platform);
            put(StatKey.AD_POSITION_ID, config.adPosId);
        }
        return this;
    }

    /**
     * A null config adds nothing. Its platform name and ad id replace any values set earlier by
     * the ContentConfig overload.
     */
    public ContentStatistics config(SceneConfig config) {
        if (config != null) {
            put(StatKey.SCENE_ID, config.sceneId);
            put(StatKey.SCENE_ID_DB, config.id);
            put(StatKey.PLACE_ID, config.placeId);
            put(StatKey.PLATFORM_NAME, config.platformName);
            put(StatKey.AD_POSITION_ID, config.adId);
            put(StatKey.AD_POSITION_ID_INSERT, config.adInsertId);
        }
        return this;
    }

    /**
     * Sends the event with the properties as they stand at this moment. Any put after this call is
     * not included unless request is called again.
     */
    public void request() {
        SensorsDataAPI.sharedInstance().track(event, properties);
    }

    /**
     * Same as request(); it sends the event through the same path.
     */
    public void request23() {
        request();
    }
}
