/*
 * Single-method contract that returns the ad SDK's version as an int.
 */
package com.xm.ark.base.services;

/**
 * 广告 SDK 服务
 */
public interface IModuleSceneAdService {

    int getSDKVersionCode();
}
