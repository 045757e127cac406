/*
 * Serves user tag info and a consumption flag, both fetched over the network, throttled by
 * timestamps kept in the companion object and so shared by every instance. getUserTagInfo fetches
 * once more than 30 s have passed since lastTagFetchTime, stores the reply and some of its fields,
 * then runs refreshUserTagInfo before it reports the reply. refreshUserTagInfo asks the server for
 * the flag after more than 15 s since the last successful check and otherwise returns the stored
 * flag. TagInfoCallback records the check time and stores the result, or stores true on failure.
 */
package com.rn.io.router

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.TimeUtils
import com.obraren.tool.network.response.IResponse
import com.obraren.tool.router.service.ILaunchModuleService
import unnamed.NetworkManager
import unnamed.PreferenceStore
import unnamed.StringDecoder

/**
 * ARouter registers this provider under the given path.
 */
@Route(path = "/toollaunch/provider/ToolLaunchService")
class LaunchModuleServiceImpl : ILaunchModuleService {
    companion object{
        /**
         *  15s
         */
        private const val USER_TAG_CHECK_TIME_INTERVAL = 15 * 1000L

        /**
         * Updated only by a successful consumption-tag reply; starting at 0 makes the first call
         * request.
         */
        private var lastUserCheckTime = 0L

        /**
         *  30s
         */
        private const val USER_TAG_INFO_TIME_INTERVAL = 30 * 1000L

        /**
         * Compared with the current time in getUserTagInfo; at 0 the first call fetches.
         */
        private var lastTagFetchTime = 0L
    }

    /**
     * 用户标签信息
     */
    private var userTagInfo: JSONObject? = null

    override fun getUserTagInfo(status: (userTagInfo: JSONObject?) -> Unit) {
        val now = TimeUtils.getNowMills()
        val interval = now - lastTagFetchTime
        if (interval > USER_TAG_INFO_TIME_INTERVAL) {
            val message = StringDecoder.decode("") + lastTagFetchTime + StringDecoder.decode("") + interval
            NetworkManager.getInstance().requestUserTagInfo(object :IResponse<JSONObject>{
                override fun onSuccess(data: JSONObject?) {
                    // A null reply reports null and leaves userTagInfo as it was.
                    data?:return status.invoke(null)

                    userTagInfo = data

                    PreferenceStore.saveAppId(data.getString(StringDecoder.decode("")))
                    val isAdOn = data.getBoolean(StringDecoder.decode(""))
                    PreferenceStore.saveAdSwitch(isAdOn)
                    data.getBoolean(StringDecoder.decode(""))
                    data.getBoolean(StringDecoder.decode(""))
                    data.getLong(StringDecoder.decode(""))

                    // The refreshed flag is ignored here; the caller gets the tag info only after
                    // the consumption check finishes.
                    refreshUserTagInfo {
                        status.invoke(userTagInfo)
                    }
                }

                override fun onFailure(errorCode: String?, msg: String?) {
                    status.invoke(null)
                }

            })
        } else {
            status.invoke(userTagInfo)
        }
    }

    override fun initNetwork(context: Context, callback: () -> Unit) {
        NetworkManager.getInstance().init(context, callback)
    }


    override fun refreshUserTagInfo(callback: (consumptionTag: Boolean) -> Unit) {
        val now = TimeUtils.getNowMills()
        val interval = now - lastUserCheckTime

        // Within the interval the stored tag is returned without a request
        if (interval > USER_TAG_CHECK_TIME_INTERVAL) {
            val message = StringDecoder.decode("") + lastUserCheckTime + StringDecoder.decode("") + interval
            // The request's start time, not the reply time, becomes the new lastUserCheckTime. For
            // example, with the last check at 100000 ms, a call at 110000 ms (interval 10000)
            // returns the stored tag, while one at 120000 ms (interval 20000) requests.
            NetworkManager.getInstance().requestConsumptionTag(TagInfoCallback(now,callback))
        } else {
            val message = StringDecoder.decode("") + lastUserCheckTime + StringDecoder.decode("") + interval
            callback.invoke(PreferenceStore.getConsumptionTag())
        }
    }

    /**
     * A nested class, yet it can set the companion's private lastUserCheckTime.
     */
    class TagInfoCallback(val time:Long,val callback: (consumptionTag: Boolean) -> Unit):IResponse<Boolean> {
        override fun onSuccess(data: Boolean) {
            onTagResult(data)
        }

        override fun onFailure(errorCode: String, msg: String) {
            // The check time is left unchanged, so the next call after a failure requests again.
            callback.invoke(true)
            PreferenceStore.saveConsumptionTag(true)
        }

        fun onTagResult(resultData: Boolean) {
            // The time and stored flag are updated before the callback runs, so the callback sees
            // the saved value.
            lastUserCheckTime = time
            PreferenceStore.saveConsumptionTag(resultData)
            callback.invoke(resultData)
        }

    }



    /**
     * Network setup is done in initNetwork instead.
     */
    override fun init(context: Context?) {

    }
}
