package com.xm.ark.content.base.scene.xiaoman;

/**
 * 入口素材
 */
public class XiaomanEntranceMaterial {
}
