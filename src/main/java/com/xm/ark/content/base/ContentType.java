/*
 * The content kinds that a ContentLoader reports through getType.
 */
package com.xm.ark.content.base;

public enum ContentType {
    UNKNOWN,
    VIDEO
}
