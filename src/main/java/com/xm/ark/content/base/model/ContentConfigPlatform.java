/*
 * Content platforms whose config values are their constant names.
 */
package com.xm.ark.content.base.model;

/**
 * 内容配置的平台，取值为常量名
 */
public enum ContentConfigPlatform {
    BAIDU,
    KUAISHOU;

    /**
     * Returns the constant's name, so BAIDU gives "BAIDU". Renaming a constant changes the value
     * sent or matched.
     */
    public String getPlatform() {
        return name();
    }
}
