package com.xm.ark.content.base.novel;

/**
 * 小说请求参数
 */
public final class NovelParams {
}
