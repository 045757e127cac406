/*
 * API for the JuXiangWan scene. It declares no methods, and DefaultImpl is its empty
 * implementation.
 */
package com.xm.ark.content.base.module.api;

/**
 * 聚享玩场景
 */
public interface SceneJuXiangWanApi {

    class DefaultImpl implements SceneJuXiangWanApi {
    }
}
