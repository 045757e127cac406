/*
 * Serves as a screen-less entry point reached through ARouter from desktop widgets. It reads the
 * routing extras and either sends a WeChat mini program launch request or opens another installed
 * app by package name, and every path finishes the activity. The mini program path also reports an
 * event through EventTracker. After either path, widget types 14 and 25 record a widget event.
 */
package cn.dallanor.widget.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlin.jvm.JvmField
import org.json.JSONException
import org.json.JSONObject
import unnamed.DebugConfig
import unnamed.EventTracker
import unnamed.StringUtil
import unnamed.ViewVisibility

/**
 * @desc : 桌面小组件入口埋点收集
 */
@Route(path = "/widget/pathActivity")
class PathActivity : AppCompatActivity() {
    /**
     * Both values are decoded once, when the activity instance is constructed. They are read only
     * when the mini program request is built.
     */
    val userName: String = StringUtil.decode("")
    val miniProgramPath: String = StringUtil.decode("")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Autowired fields from the routing extras. Everything below reads those
        // fields, so this call has to run before them.
        ARouter.getInstance().inject(this)
        if (StringUtil.decode("") == launchType) {
            //微信小程序跳转的逻辑，不唤醒主Activity
            val obj = JSONObject()
            obj.put(StringUtil.decode(""), StringUtil.decode(""))
            obj.put(StringUtil.decode(""), StringUtil.decode(""))
            obj.put(StringUtil.decode(""), StringUtil.decode(""))
            // Only the tracking call is guarded. A JSONException from it is printed, and the flow
            // goes on to the install check and launch.
            try {
                EventTracker.trackEvent(StringUtil.decode(""), obj)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            if (DebugConfig.isDebug()) {
                ToastUtils.showLong(StringUtil.decode(""))
            }
            // When the required app is missing, a long toast is shown and the activity finishes
            // without sending any request.
            if (!AppUtils.isAppInstalled(StringUtil.decode(""))) {
                ToastUtils.showLong(StringUtil.decode(""))
                finish()
            } else {
                // The API object is created on the application context with the app id from
                // ViewVisibility. The request is then sent and the activity finishes at once.
                val appId = ViewVisibility.getInstance().getWxAppId()
                val api = WXAPIFactory.createWXAPI(Utils.getApp(), appId)
                val req = WXLaunchMiniProgram.Req()
                req.userName = userName // 填小程序原始id
                req.path = miniProgramPath //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = 0// 可选打开 开发版，体验版和正式版
                api.sendReq(req)
                finish()
            }
        } else {
            // Any other launchType falls back to opening the app named by appPackageName. An empty
            // name simply finishes the activity.
            if (appPackageName == "") {
                finish()
            } else if (appPackageName == StringUtil.decode("") && !AppUtils.isAppInstalled(StringUtil.decode(""))) {
                ToastUtils.showShort(StringUtil.decode(""))
                finish()
            } else {
                // In the general case the package is launched if it is installed; otherwise a
                // toast is shown. Both outcomes finish the activity.
                if (AppUtils.isAppInstalled(appPackageName)) {
                    AppUtils.launchApp(appPackageName)
                    finish()
                } else {
                    ToastUtils.showShort(StringUtil.decode(""))
                    finish()
                }
            }
        }
        // finish() only schedules teardown, so this tracking still runs after every branch above.
        // Widget types other than 14 and 25 record nothing here.
        when (widgetType) {
            14 -> {
                EventTracker.trackWidgetEvent(
                    StringUtil.decode(""),
                    StringUtil.decode(""),
                    StringUtil.decode(""),
                    StringUtil.decode(""),
                    StringUtil.decode(""),
                    StringUtil.decode(""),
                    StringUtil.decode(""),
                    StringUtil.decode(""),
                    StringUtil.decode("")
                )
            }
            25 -> {
                EventTracker.trackWidgetEvent(
                    StringUtil.decode(""),
                    StringUtil.decode(""),
                    StringUtil.decode(""),
                    StringUtil.decode(""),
                    StringUtil.decode(""),
                    StringUtil.decode(""),
                    StringUtil.decode(""),
                    StringUtil.decode(""),
                    StringUtil.decode("")
                )
            }
        }
    }

    /**
     * ARouter fills this from the widgetType extra. It stays 0 when the extra is absent, and 0
     * matches neither tracked type.
     */
    @JvmField
    @Autowired(name = "widgetType")
    var widgetType = 0


    /**
     * 应用包名
     */
    @JvmField
    @Autowired(name = "appPkgName")
    var appPackageName: String? = null

    /**
     * 启动方式
     */
    @JvmField
    @Autowired(name = "launchType")
    var launchType: String = ""
}
