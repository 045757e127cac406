/*
 * Holds VoiceDelayedAction as a static no-argument function field for Java callers.
 */
package unnamed

import com.lanbefen.weathervoice.VoiceDelayedAction

/**
 * 播报页延迟执行的动作
 */
object Actions {
    @JvmField
    val delayedAction: () -> Unit = VoiceDelayedAction
}
