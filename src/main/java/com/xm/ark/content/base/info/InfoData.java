/*
 * Interface for one news item in a feed: it gives a title and an author, and opens the item's
 * detail when a view is clicked.
 */
package com.xm.ark.content.base.info;

import android.view.View;

/**
 * 一条资讯
 */
public interface InfoData {

    String getTitle();

    String getAuthor();

    /**
     * 点击后打开资讯详情
     */
    void handleClick(View view);
}
