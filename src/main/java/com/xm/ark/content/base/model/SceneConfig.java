/*
 * Serializable settings for one scene position: the platform name, a unique config id, and scene,
 * place, ad and insert-ad ids. Each of the six values is a public field with a getter that returns
 * the field's current value.
 */
package com.xm.ark.content.base.model;

import android.os.Build;

import java.io.Serializable;

/**
 * The fields are public, so direct writes show up in the next getter call. No getter checks for
 * null or supplies a default.
 */
public class SceneConfig implements Serializable {

    /**
     * 平台名称
     */
    public String platformName;
    /**
     * 场景位配置 唯一id
     */
    public String id;
    /**
     * 场景位id
     */
    public String sceneId;
    /**
     * 位置id
     */
    public String placeId;
    /**
     * 广告id
     */
    public String adId;
    /**
     * 插屏广告id
     */
    public String adInsertId;

    public String getPlatformName() {
        String result = platformName;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    /**
     * Returns the unique config id, which is distinct from sceneId.
     */
    public String getId() {
        String result = id;
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    public String getSceneId() {
        String result = sceneId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    public String getPlaceId() {
        String result = placeId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public String getAdId() {
        String result = adId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    /**
     * Returns null when no insert ad id was ever assigned, so callers have to handle null.
     */
    public String getAdInsertId() {
        String result = adInsertId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }
}
