/*
 * Plain holder of two ints, both 0 until set; BaseRewardContainer shows usableAwardCount as the
 * award count text.
 */
package com.xm.ark.base.beans;

/**
 * 每日奖励弹窗数据
 */
public class AdModuleExcitationBean {
    private int usableAwardCount;
    private int bouncedStyle;

    public int getUsableAwardCount() {
        return usableAwardCount;
    }

    public void setUsableAwardCount(int usableAwardCount) {
        this.usableAwardCount = usableAwardCount;
    }

    public int getBouncedStyle() {
        return bouncedStyle;
    }

    public void setBouncedStyle(int bouncedStyle) {
        this.bouncedStyle = bouncedStyle;
    }
}
