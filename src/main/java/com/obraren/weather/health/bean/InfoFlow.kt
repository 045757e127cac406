package com.obraren.weather.health.bean

import androidx.annotation.Keep

/**
 * 广告的bean
 */
@Keep
data class InfoFlow(
        /**
         * 广告点击的url
         */
        val clickUrl: String,
        /**
         * 消息体类型
         */
        val creativeType: String,
        /**
         * 广告的图片列表
         */
        val imageList: List<String>,
        /**
         * 点击方式
         */
        val interactionType: String,
        /**
         * 是否是为广告
         */
        val isAd: String,
        /**
         * 信息id
         */
        val msgId: String,
        /**
         * 消息来源
         */
        val msgOrigin: String,
        /**
         * 来源
         */
        val source: String,
        /**
         * 广告标题
         */
        val title: String,
        /**
         * 广告更新时间
         */
        val updateTime: String
)
