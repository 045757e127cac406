package unnamed

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.obraren.guide.dialog.GuideSatelliteDialog

/**
 * 卫星地图引导视频的播放统计
 */
class AnalyticsListenerImpl(private val dialog: GuideSatelliteDialog) : AnalyticsListener
