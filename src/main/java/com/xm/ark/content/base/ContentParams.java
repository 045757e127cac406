/*
 * Immutable carrier of a debug flag that is fixed at construction.
 */
package com.xm.ark.content.base;

/**
 * 初始化参数
 */
public final class ContentParams {

    private final boolean debug;

    public ContentParams(boolean debug) {
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }
}
