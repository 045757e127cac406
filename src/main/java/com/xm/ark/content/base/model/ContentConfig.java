/*
 * Serializable settings for one content position, holding its platform, ad and channel ids in
 * public fields. Fastjson maps the five annotated ad-code fields from JSON keys whose names differ
 * from the field names. getChannelId turns the first entry of channelIds into an int, falling back
 * to the default channel. getSessionId creates a session id on first read and keeps returning it
 * until setSessionId replaces it.
 */
package com.xm.ark.content.base.model;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

import unnamed.SessionIdGenerator;

public class ContentConfig implements Serializable {

    /**
     * Private so that reads go through getSessionId, which fills it lazily; null and empty both
     * count as unset.
     */
    private String sessionId;
    /**
     * 用户的匿名id
     */
    public String audienceId;
    /**
     * 频道列表信息
     */
    public List<String> channelIds;
    /**
     * 配置type
     */
    public String type;
    /**
     * 配置style
     */
    public String style;
    /**
     * 广告位id
     */
    public String adPosId;
    /**
     * 内容位id
     */
    public String contentPosId;
    /**
     * 内容位名称
     */
    public String contentPosName;
    /**
     * 平台key
     */
    public String platform;
    /**
     * 广告源
     */
    public String sourceId;
    /**
     * 推广id
     * */
    public String promoteId;
    /**
     * 产品id
     * */
    public String prdId;
    /**
     * 策略组id
     * */
    public String stgId;

    /**
     * 穿山甲广告id
     **/
    @JSONField(name = "feedAdvertisingIdBeforeChapters")
    public String csjAdCodePreId;
    /**
     * The JSON key comes from the annotation, not the field name, so renaming these fields leaves
     * the serialized form unchanged.
     */
    @JSONField(name = "feedAdvertisingIdBetweenChapters")
    public String csjAdCodeMidId;
    @JSONField(name = "incentiveAdvertisingId")
    public String csjAdCodeExciteId;
    @JSONField(name = "homeScreenInsertAdvertisingId")
    public String csjAdCodeInsertId;
    @JSONField(name = "baseBannerAdvertisingId")
    public String csjAdCodeBannerId;

    /**
     * 获取频道id
     */
    public int getChannelId() {
        // A null or empty list returns DEFAULT_CHANNEL_BAIDU (1090) rather than failing on get(0).
        if (channelIds == null || channelIds.isEmpty()) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return IContentConstants.DEFAULT_CHANNEL_BAIDU;
        }
        // Only the first channel id is used; any later entries are ignored.
        String channelIdStr = channelIds.get(0);
        if (TextUtils.isEmpty(channelIdStr)) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return IContentConstants.DEFAULT_CHANNEL_BAIDU;
        }
        int channelId = IContentConstants.DEFAULT_CHANNEL_BAIDU;
        // Input "12" returns 12, while input "abc" or "99999999999" (outside the int range)
        // throws, so channelId keeps 1090.
        try {
            channelId = Integer.parseInt(channelIdStr);
        } catch (Exception e) {
            // 非数字时使用默认频道
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return channelId;
    }


    /**
     * 获取会话id，为空时生成
     */
    public String getSessionId() {
        // The id is generated once, so repeated calls return the same id. Passing null or an empty
        // string to setSessionId makes the next call generate a fresh id.
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = SessionIdGenerator.generate();
        }
        String result = sessionId;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * Stores the value as given, including null, which getSessionId later treats as unset.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
