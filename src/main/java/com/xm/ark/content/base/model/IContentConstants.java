/*
 * Shared constants for the content and scene services, grouped by role. The top level holds
 * default ids, a log tag and launch keys, and nested interfaces hold test and production hosts,
 * service names, config URL paths and SharedPreferences names. Most string values are produced by
 * StringDecoder.decode during interface initialization.
 */
package com.xm.ark.content.base.model;

import unnamed.StringDecoder;

public interface IContentConstants {

    /**
     * 默认渠道id
     */
    int DEFAULT_CHANNEL_BAIDU = 1090;

    String LOG_TAG_BASE = StringDecoder.decode("");
    /**
     * 服务host 地址
     */
    interface Host {

        String CONTENT_TEST = StringDecoder.decode("");

        String CONTENT = StringDecoder.decode("");

        //场景化
        String SCENE_TEST = StringDecoder.decode("");

        String SCENE = StringDecoder.decode("");

    }

    /**
     * 服务的名称
     */
    interface Service {
        /**
         * 内容sdk服务
         */
        String COMMERCE_CONTENT = StringDecoder.decode("");
        /**
         * 场景化sdk服务
         */
        String COMMERCE_SCENE = StringDecoder.decode("");
    }

    /**
     * url 地址信息
     */
    interface Url {

        //内容只配置平台key
        String CONTENT_PLATFORM_KEY = StringDecoder.decode("");
        //内容配置
        String CONTENT_CONFIG = StringDecoder.decode("");
        //场景化配置
        String SCENE_CONFIG = StringDecoder.decode("");
    }


    /**
     * SharedPreferences file name plus the key under which the platform key is stored in that
     * file.
     */
    interface Sp {
        //sp文件名字
        String NAME_COMMON = StringDecoder.decode("");
        String KEY_PLATFORM_KEY = StringDecoder.decode("");
    }
    //上传至原生用于启动内容页，不可变更
    String KEY_PRIVATE = StringDecoder.decode("");


    //拉起内容页参数
    String LAUNCH_TO_CONTENT = StringDecoder.decode("");


    /**
     * 默认用户id
     */
    String DEFAULT_USER_ID = String.valueOf(Integer.MAX_VALUE);


}
