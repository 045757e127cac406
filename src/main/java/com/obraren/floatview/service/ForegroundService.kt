/*
 * Started service that binds nothing and returns START_STICKY, so the system may recreate it, with
 * a null intent, after killing it. start launches it with startService.
 */
package com.obraren.floatview.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

/**
 * 承载悬浮窗的常驻服务
 */
class ForegroundService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) = START_STICKY

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startService(Intent(context, ForegroundService::class.java))
        }
    }
}
