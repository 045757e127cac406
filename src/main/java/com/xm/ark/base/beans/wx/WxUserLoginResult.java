/*
 * Serializable holder for a single user id, which stays null until set.
 */
package com.xm.ark.base.beans.wx;

import java.io.Serializable;

/**
 * 用户登录结果
 */
public class WxUserLoginResult implements Serializable {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
