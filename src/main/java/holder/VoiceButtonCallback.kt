/*
 * Boolean-and-PairBean callback whose invoke discards both arguments.
 */
package holder

import com.obraren.weather.model.bean.PairBean

import kotlin.jvm.functions.Function2

object VoiceButtonCallback : Function2<Boolean,PairBean,Unit> {
    override fun invoke(p1: Boolean,p2: PairBean) {
    }
}
