/*
 * Host-side callbacks that toggle the error and loading indicators.
 */
package com.xm.ark.content.base;

/**
 * 宿主的加载中、错误状态；参数 0 显示，其他值隐藏
 */
public interface IPluginViewState {

    void changeError(int show);

    void changeLoading(int show);
}
