package com.xm.ark.content.base.module;

/**
 * 通用内容模块
 */
public interface IContentBaseModule extends IContentModule {
}
