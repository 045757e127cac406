package unnamed

import com.google.android.exoplayer2.Player
import com.obraren.guide.dialog.GuideSatelliteDialog

/**
 * 卫星地图引导视频的播放器事件
 */
class PlayerListenerImpl(private val dialog: GuideSatelliteDialog) : Player.Listener
