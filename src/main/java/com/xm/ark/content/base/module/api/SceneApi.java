/*
 * Scene launcher. Given a scene id, it returns the API object for that kind of scene.
 */
package com.xm.ark.content.base.module.api;

/**
 * 场景化入口
 */
public interface SceneApi {

    SceneJuXiangWanApi launchJuXiangWan(String sceneId);

    SceneXiaomanApi launchXiaoman(String sceneId);
}
