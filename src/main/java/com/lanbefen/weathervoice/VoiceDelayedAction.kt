/*
 * Singleton zero-argument action whose only step is ActionRunner.execute.
 */
package com.lanbefen.weathervoice

import unnamed.ActionRunner

object VoiceDelayedAction : Function0<Unit> {
    override fun invoke() {
        ActionRunner.execute()
    }
}
