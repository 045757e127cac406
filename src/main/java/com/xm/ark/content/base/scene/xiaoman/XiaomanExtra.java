/*
 * Events sent back from a Xiaoman page: the page asks its host to finish, or reports the title it
 * loaded.
 */
package com.xm.ark.content.base.scene.xiaoman;

/**
 * 小满页面回传的事件
 */
public interface XiaomanExtra {

    void onFinishActivity();

    void onReceivedTitle(String title);
}
