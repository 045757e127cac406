// Stand-in for the Baidu news (CPU) SDK's item: one news item read from the stand-in's data file.
package com.baidu.mobads.sdk.api;

import android.view.View;

public interface IBasicCPUData {
    String getTitle();

    String getAuthor();

    /** The real SDK opens the item's page; the stand-in has none to open. */
    void handleClick(View view);
}
