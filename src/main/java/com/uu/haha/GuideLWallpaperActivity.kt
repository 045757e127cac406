/*
 * Guides the user to pick this package's LiveWallpaperService as the live wallpaper, and records
 * the outcome through analytics events and CacheStore values. onCreate opens the system
 * live-wallpaper picker with request code 1001, or finishes at once if the service already runs.
 * onActivityResult then checks GuideHelper to decide between the success and cancel branches. The
 * paused flag, set in onPause, makes the next onResume finish the activity and pass the path from
 * ServiceRouter's module service to WallpaperApplier. Leaving for the picker is what normally
 * causes that pause.
 */
package com.uu.haha

import android.Manifest
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ToastUtils
import unnamed.CacheStore
import unnamed.DelayScheduler
import unnamed.EventTracker
import unnamed.GuideHelper
import unnamed.PermissionPopupRunnable
import unnamed.ServiceRouter
import unnamed.WallpaperApplier

class GuideLWallpaperActivity : AppCompatActivity() {
    @JvmField
    var paused = false
    @JvmField
    var destroyed = false
    @JvmField
    var entrance: String = ""

    companion object {
        const val DEFAULT_VALUE = 0
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picker launched in onCreate uses code 1001, so other results are ignored.
        if (requestCode == 1001) {
            if (GuideHelper.Holder.instance.isWallpaperSet(this)) {
                // The timestamp is written only while it is still 0, so it keeps the time of the
                // first successful set.
                if (CacheStore.getLong("WALLPAPER_USER_SET_TIMESTAMP", 0L) == 0L) {
                    CacheStore.kv.encode("WALLPAPER_USER_SET_TIMESTAMP", System.currentTimeMillis())
                }
                ToastUtils.showLong("设置成功")
                EventTracker.track(
                    "app_activity",
                    "event_type",
                    "点击",
                    "activity_name",
                    "动态壁纸悬浮球引导",
                    "open_entrance",
                    entrance,
                    "ck_module",
                    "设置"
                )
            } else {
                ToastUtils.showLong("取消设置")
                EventTracker.track(
                    "app_activity",
                    "event_type",
                    "点击",
                    "activity_name",
                    "动态壁纸悬浮球引导",
                    "open_entrance",
                    entrance,
                    "ck_module",
                    "返回"
                )
            }
            // Logs whether storage permission is granted when the picker returns, since onCreate
            // may have posted a popup asking for it.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                EventTracker.track(
                    "pop_show",
                    "pop_name",
                    "存储权限_系统弹窗",
                    "pop_button",
                    "拒绝"
                )
            } else {
                EventTracker.track(
                    "pop_show",
                    "pop_name",
                    "存储权限_系统弹窗",
                    "pop_button",
                    "允许"
                )
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the stored close count on every creation, including the early-exit path below.
        CacheStore.store.encode("WALLPAPER_ICON_CLICK_CLOSE_COUNT", 0L)
        // If the service is already running there is nothing to set, so the activity ends before
        // any tracking or counting.
        if (LiveWallpaperService.serviceRunning) {
            ToastUtils.showLong("已设置")
            finish()
            return
        }
        // A missing extra becomes an empty string, so entrance is never null in later tracking
        // calls or comparisons.
        entrance = intent.getStringExtra("entrance") ?: ""

        EventTracker.track(
            "app_activity",
            "event_type",
            "展示",
            "activity_name",
            "动态壁纸悬浮球引导",
            "open_entrance",
            entrance
        )

        val helper = GuideHelper.Holder.instance
        if (!helper.isWallpaperSet(this)) {
            if (helper.bitmap == null) {
                helper.bitmap?.also {
                    it.recycle()
                    helper.bitmap = null
                }
                helper.bitmap = helper.inflate(this, R.layout.acticity_wallpaper_guide_page)
            }
            // Marks the guide as shown and registers this activity with the helper before the
            // picker opens.
            helper.guideShown = true
            helper.register(this)
            val intent = Intent().apply {
                addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                action = WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER
                putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(packageName, LiveWallpaperService::class.java.name)
                ) // 设置自身壁纸
            }

            // Lists the activities that can handle the picker intent; the list is only used for
            // the OPPO case below.
            val resolvedActivities = packageManager.queryIntentActivities(
                intent, PackageManager.MATCH_DEFAULT_ONLY
            )
            // On OPPO devices with two or more matches, the second match (index 1) is targeted
            // explicitly instead of leaving the choice to the system.
            if (RomUtils.isOppo() && resolvedActivities.size > 1) {
                val resolveInfo = resolvedActivities[1]
                val setActivity = resolveInfo.activityInfo
                intent.setClassName(setActivity.packageName, setActivity.name)
            }

            startActivityForResult(intent, 1001)
        }

        // Only this entrance counts; for example, a stored count of 2 becomes 3 and 0 becomes 1.
        if (entrance == "启动流程") {
            val guideCount = CacheStore.getLong("WALLPAPER_GUIDE_COUNT", 0L) + 1L
            CacheStore.kv.encode("WALLPAPER_GUIDE_COUNT", guideCount)
        }

        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Schedules the permission popup 2000 ms later, so it does not appear together with
            // the picker.
            DelayScheduler.postDelayed(PermissionPopupRunnable(this), 2000L)
        }
    }

    override fun onDestroy() {
        destroyed = true
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()

        // Any earlier pause, such as leaving for the picker, makes the next resume close the
        // activity and apply the wallpaper. The mode is 1 if the service is now running, else 0.
        // The !! throws if the router returns no module service.
        if (paused) {
            destroyed = true
            finish()

            val moduleService = ServiceRouter.router().moduleService()
            val data = moduleService!!.wallpaperPath()

            if (LiveWallpaperService.serviceRunning) {
                WallpaperApplier.apply(data, 1)
            } else {
                WallpaperApplier.apply(data, 0)
            }
        }
    }

}
