/*
 * Contract for a loader that reports its ContentType and has an onDestroy hook.
 */
package com.xm.ark.content.base;

public interface ContentLoader {

    ContentType getType();

    void onDestroy();
}
