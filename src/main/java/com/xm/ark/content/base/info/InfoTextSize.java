/*
 * Font size choices for the news detail page. NORMAL is the only value.
 */
package com.xm.ark.content.base.info;

/**
 * 资讯详情字体大小
 */
public enum InfoTextSize {
    NORMAL
}
