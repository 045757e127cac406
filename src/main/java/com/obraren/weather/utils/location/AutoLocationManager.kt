package com.obraren.weather.utils.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import com.blankj.utilcode.util.PermissionUtils
import com.obraren.location.bean.LocationModel
import com.obraren.location.dialog.AskLocationDialog
import com.obraren.location.dialog.LocationFailedDialog
import com.obraren.location.dialog.StartLocationDialog
import unnamed.LocationCallback
import unnamed.LocationRequester
import unnamed.StatisticsReporter
import unnamed.StringDecoder

/**
 * @desc 自动定位管理
 */
class AutoLocationManager {
    companion object {
        private var instance: AutoLocationManager? = null

        /**
         * 获取自动定位 Manager
         * @return 返回定位 Manager
         */
        fun getInstance(): AutoLocationManager {
            if (instance == null) {
                instance = AutoLocationManager()
            }
            return instance as AutoLocationManager
        }
    }

    /**
     * 已获得权限
     */
    private var permissionGranted = false

    /**
     * 开始定位的 Dialog
     */
    private var locationDialog: StartLocationDialog? = null

    /**
     * 重定位次数
     */
    private var retryCount = 0

    /**
     * 检测是否可用定位的方法
     * @param context: Context 上下文
     * @return Boolean 是否可用定位的方法
     */
    fun isLocationProviderEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(StringDecoder.decode("")) as LocationManager
        val providerEnabled = locationManager.isProviderEnabled(StringDecoder.decode(""))
        val networkEnabled = locationManager.isProviderEnabled(StringDecoder.decode(""))
        return providerEnabled || networkEnabled
    }

    /**
     * 申请定位权限
     * @param activity: Activity 上下文
     * @param grantedAction: () -> Unit 权限授予的操作
     * @param deniedAction: () -> Unit 权限拒绝的操作
     * @param cancelAction: () -> Unit 申请定位权限过程中取消的操作
     */
    private fun requestLocationPermission(
        activity: Activity, grantedAction: () -> Unit,
        deniedAction: () -> Unit, cancelAction: () -> Unit
    ) {
        AskLocationDialog(activity).run {
            setListener(object : AskLocationDialog.AskLocationActionListener {
                override fun onConfirm() {
                    PermissionUtils.permission(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                        .callback(PermissionCallback(this@AutoLocationManager, grantedAction, deniedAction))
                        .request()
                }

                override fun onCancel() {
                    cancelAction()
                }
            })
            show()
        }
    }

    /**
     * 权限申请 Callback
     * @param manager: AutoLocationManager 当前类上下文
     * @property grantedAction: () -> Unit 申请权限通过的操作
     * @property deniedAction: () -> Unit 申请权限拒绝的操作
     */
    class PermissionCallback(
        private val manager: AutoLocationManager, val grantedAction: () -> Unit,
        val deniedAction: () -> Unit
    ) : PermissionUtils.SimpleCallback {

        /**
         * 授予权限
         */
        override fun onGranted() {
            StatisticsReporter.report(
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode("")
            )
            manager.setPermissionGranted(true)
            grantedAction()
        }

        /**
         * 拒绝权限
         */
        override fun onDenied() {
            StatisticsReporter.report(
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode("")
            )
            deniedAction()
        }
    }

    /**
     * 定位失败的方法
     * @property manager: AutoLocationManager 当前类上下文
     * @property activity: Activity 页面上下文
     * @property result: (LocationModel) -> Unit 定位结果的回调
     */
    private fun onLocationFailed(manager: AutoLocationManager, activity: Activity, result: (LocationModel) -> Unit) {
        manager.showLocationFailedDialog(activity, result)
    }

    /**
     * 询问开启定位的 Dialog 回调
     */
    class AskLocationCallback(private val activity: Activity) :
        AskLocationDialog.AskLocationActionListener {
        /**
         * 定位按钮被执行了
         */
        override fun onConfirm() {
            val intent = Intent(StringDecoder.decode(""))
            activity.startActivityForResult(intent, 10002)
        }

        /**
         * 定位按钮被取消了
         */
        override fun onCancel() {
        }
    }

    /**
     * 定位重试
     * @param manager: AutoLocationManager 当前类上下文
     * @param activity: Activity 页面上
     * @param result: (LocationModel) -> Unit 定位结果回调
     */
    private fun retryStartLocation(manager: AutoLocationManager, activity: Activity,
                                   result: (LocationModel) -> Unit) {
        manager.run {
            retryCount++
        }
        manager.startLocationDialog(activity, result)
    }

    /**
     * 显示定位失败的 Dialog
     * @param activity: Activity 页面上下文
     * @param result: (LocationModel) -> Unit 定位结果的回调
     */
    private fun showLocationFailedDialog(activity: Activity, result: (LocationModel) -> Unit) {
        LocationFailedDialog(activity).run {
            setListener { retryStartLocation(this@AutoLocationManager, activity, result) }
            show()
        }
    }

    /**
     * 显示手动定位 Dialog
     * @param activity: Activity 页面上下文
     */
    private fun showAskLocationDialog(activity: Activity) {
        AskLocationDialog(activity).run {
            setListener(AskLocationCallback(activity))
            show()
        }
    }

    /**
     * 显示开始定位的 Dialog
     * @param activity: Activity 定位页面
     * @param result: (LocationModel) -> Unit 定位的结果
     */
    fun startLocationDialog(activity: Activity, result: (LocationModel) -> Unit) {
        locationDialog = StartLocationDialog(activity).apply { setListener { onLocationFailed(this@AutoLocationManager, activity, result) } }
        locationDialog?.show()
        LocationRequester.of(activity).request(object : LocationCallback {
            /**
             * 定位超时后执行的方法
             */
            override fun onTimeout() {
                dismissDialog(this@AutoLocationManager)
                // 还未重试过时弹出定位失败的 Dialog 以便重试
                if (retryCount < 1) {
                    setPermissionGranted(true)
                    onLocationFailed(this@AutoLocationManager, activity, result)
                } else dismissDialog(this@AutoLocationManager)
            }

            /**
             * 定位失败后执行的方法
             * @message: String 定位失败的信息
             */
            override fun onError(message: String) {
                dismissDialog(this@AutoLocationManager)
                // 还未重试过时弹出定位失败的 Dialog 以便重试
                if (retryCount < 1) {
                    setPermissionGranted(true)
                    onLocationFailed(this@AutoLocationManager, activity, result)
                } else dismissDialog(this@AutoLocationManager)
            }

            /**
             * 定位成功后执行的方法
             * @param model: LocationModel 定位的结果
             */
            override fun onSuccess(model: LocationModel) {
                locationDialog?.run {
                    setLocationText(StringDecoder.decode(""))
                    dismissDialog(this@AutoLocationManager)
                }
                result(model)
            }
        })
    }

    /**
     * 自动定位
     * @param activity: Activity 必须要是 Activity
     * @param ipLocation: Boolean 是否走定位
     * @param nearbyLocation: Boolean 是否走附近
     * @param result: (LocationModel) -> Unit 定位的结果
     */
    fun startAutoLocation(
        activity: Activity, ipLocation: Boolean = false, nearbyLocation: Boolean = false,
        result: (LocationModel) -> Unit
    ) {
        if (PermissionUtils.isGranted(StringDecoder.decode(""))) {
            checkProviderAndLocate(activity, ipLocation, nearbyLocation, result)
        } else {
            requestLocationPermission(activity, {
                checkProviderAndLocate(activity, ipLocation, nearbyLocation, result)
            }, {
            }, {
            })
        }
    }

    /**
     * 检测定位设备和定位执行
     * @property activity: Activity 申请权限的页面
     * @property ipLocation: Boolean 是否执行 IP 定位
     * @property nearbyLocation: Boolean 是否执行附近定位
     * @property result: (LocationModel) -> Unit 定位结果的回调
     */
    private fun checkProviderAndLocate(
        activity: Activity, ipLocation: Boolean,
        nearbyLocation: Boolean, result: (LocationModel) -> Unit
    ) {
        if (isLocationProviderEnabled(activity)) {
            startLocationDialog(activity, result)
        } else {
            showAskLocationDialog(activity)
        }
    }

    /**
     * 隐藏定位的 Dialog
     */
    private fun dismissDialog(manager: AutoLocationManager) {
        manager.dismissCustomDialog()
    }

    /**
     * 隐藏自定义 Dialog
     */
    private fun dismissCustomDialog() {
        locationDialog?.let {
            it.dismiss()
        }
    }

    /**
     * 设置个定位权限是否已经通过
     * @param granted 权限的标识
     */
    private fun setPermissionGranted(granted: Boolean) {
        permissionGranted = granted
    }
}
