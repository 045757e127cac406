/*
 * Kinds of content config, info feed or hot search. Each is identified by its constant name.
 */
package com.xm.ark.content.base.model;

/**
 * 内容配置类型，取值为常量名
 */
public enum ContentConfigType {
    /**
     * 信息流
     */
    INFO,
    /**
     * 热搜
     */
    HOT_SEARCH;

    /**
     * Returns name(), for example "HOT_SEARCH". Renaming a constant changes this value.
     */
    public String getType() {
        return name();
    }
}
