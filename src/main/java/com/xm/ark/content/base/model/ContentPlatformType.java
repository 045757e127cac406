/*
 * Two platform-type string constants, content and scene, decoded at class initialization.
 */
package com.xm.ark.content.base.model;

import unnamed.StringDecoder;

/**
 * 平台类型
 */
public @interface ContentPlatformType {
    String CONTENT = StringDecoder.decode("");
    String SCENE = StringDecoder.decode("");

}
