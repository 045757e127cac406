/*
 * A plugin screen receives the host's IPluginViewState through setLoading.
 */
package com.xm.ark.content.base;

/**
 * 由宿主提供加载状态的插件界面
 */
public interface IPluginWithViewState {

    void setLoading(IPluginViewState state);
}
