/*
 * Key names for statistics fields such as session, position, source, platform, channel, scene and
 * show duration. Each is decoded once through StringDecoder when the interface first loads.
 */
package com.xm.ark.content.base.model.constants;

import unnamed.StringDecoder;

/**
 * All fields are implicitly public static final, so an implementing class can use the keys without
 * qualifying them.
 */
public interface StatKey {

    String SESSION_ID = StringDecoder.decode("");
    String INFO_POSITION_ID = StringDecoder.decode("");
    String INFO_POSITION_NAME = StringDecoder.decode("");
    String INFO_TYPE = StringDecoder.decode("");
    String STG_ID = StringDecoder.decode("");
    String SOURCE_ID = StringDecoder.decode("");
    String PLATFORM_NAME = StringDecoder.decode("");
    String PLACE_ID = StringDecoder.decode("");
    String CHANNEL_ID = StringDecoder.decode("");
    String AD_POSITION_ID = StringDecoder.decode("");
    String SHOW_DURATION = StringDecoder.decode("");
    String SCENE_ID = StringDecoder.decode("");
    String SCENE_ID_DB = StringDecoder.decode("");
    String AD_POSITION_ID_INSERT = StringDecoder.decode("");
}
