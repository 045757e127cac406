package com.obraren.guide.dialog

import android.app.Activity
import com.obraren.weather.R
import com.xm.ark.common.CustomDialog

/**
 * @Description 卫星地图新人福利领取结果
 */
class GuideSatelliteResultDialog(activity: Activity) : CustomDialog(activity, R.layout.guide_satellite_result_dialog)
