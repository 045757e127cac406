package com.elravo.flownotify

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.RomUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppConfig
import unnamed.CacheStore
import unnamed.DelayedNotifier
import unnamed.DeviceInfo
import unnamed.StringHelper

object FlowNotification {

    @JvmField
    val channelId = StringHelper.decrypt("").toString()
    @JvmField
    val groupId = StringHelper.decrypt("").toString()
    @JvmField
    val extraKey = StringHelper.decrypt("").toString()
    @JvmField
    val timeKey = StringHelper.decrypt("").toString()
    @JvmField
    val extraTag = StringHelper.decrypt("").toString()
    @JvmField
    var currentChannelId = StringHelper.decrypt("").toString()
    @JvmField
    var enabled = false
    @JvmField
    var notifyEnabled = true  // 展示开关

    @JvmStatic
    fun show(
        app: Application,
        iconFgRes: Int,
        pending: PendingIntent?,
        rvFloat: RemoteViews,
        listener: ShowListener?
    ) {
        if (AppConfig.debugMode) {
            val tag = StringHelper.decrypt("").toString()
        }

        // 检查开关
        val shouldShow = notifyEnabled && RomUtils.isVivo() && !DeviceInfo.isBlocked() && !TextUtils.isEmpty(DeviceInfo.getBrand())

        if (shouldShow) {
            val lastTime = CacheStore.getTime(timeKey)
            val currentTime = System.currentTimeMillis()
            // 距上次展示超过 15 分钟才再次展示
            if (currentTime - lastTime > 900000L) {
                // 创建 Channel
                createChannel(app)

                // BUILD 通知
                val brand = (StringHelper.decrypt("")).toString()
                val notification = NotificationCompat.Builder(app, currentChannelId)
                    .setSmallIcon(iconFgRes)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setTicker("")
                    .setContentTitle("")
                    .setAutoCancel(true)
                    .setVibrate(longArrayOf())
                    .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                    .setExtras(Bundle().apply {
                        putString(extraKey, brand)
                    })
                    .setGroup(groupId)
                    .setShowWhen(false)
                    .setContentIntent(pending)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notification.setCustomContentView(rvFloat)
                } else {
                    notification.setContent(rvFloat)
                }

                if (!RomUtils.isXiaomi()) {
                    notification.setGroupSummary(true)
                }

                // 保存展示时间
                CacheStore.kv.encode(timeKey, System.currentTimeMillis())

                // 开始展示
                trackEvent(StringHelper.decrypt("").toString(), "")

                listener?.run { onDismiss() }

                // 只针对 vivo
                NotificationManagerCompat.from(app).notify(40, notification.build())

                val showCallback = {
                    trackEvent(StringHelper.decrypt("").toString(), "")
                    listener?.run { onShow() }
                }

                // 500ms 后交给 DelayedNotifier 处理
                val systemService = app.getSystemService(StringHelper.decrypt("")) as NotificationManager?
                Handler(Looper.getMainLooper()).postDelayed(
                    DelayedNotifier(
                        systemService, extraKey, brand, showCallback
                    ), 500
                )
            }
        }
    }

    fun trackEvent(screenName: String, eventName: String) {
        try {
            SensorsDataAPI.sharedInstance().track(StringHelper.decrypt("").toString(), JSONObject().apply {
                put(StringHelper.decrypt("").toString(), screenName)
                put(StringHelper.decrypt("").toString(), eventName)
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 创建 Channel
     */
    fun createChannel(app: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationCompat = NotificationManagerCompat.from(app)
            if (notificationCompat.getNotificationChannel(channelId) == null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // 创建一个自己的组
                    notificationCompat.createNotificationChannelGroup(NotificationChannelGroup(groupId, groupId))
                    // 创建一个自己的 Channel
                    val channelName = (StringHelper.decrypt("")).toString()
                    notificationCompat.createNotificationChannel(
                        NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH).apply {
                            group = groupId
                            setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT)
                            vibrationPattern = longArrayOf()
                        }
                    )
                }
            }

            currentChannelId = channelId
            // vivo 上自己的 Channel 不可用时，改用第一个未被关闭的 Channel
            if (RomUtils.isVivo()) {
                val channel = notificationCompat.getNotificationChannel(currentChannelId)
                if (channel == null || channel.importance <= NotificationManager.IMPORTANCE_NONE) {
                    notificationCompat.notificationChannels.find { it.importance > NotificationManager.IMPORTANCE_NONE }?.run {
                        currentChannelId = this.id
                    }
                }
            }
        }
    }

    interface ShowListener {
        /**
         * 显示
         */
        fun onShow()

        fun onDismiss()
    }
}
