/*
 * Passes each emitted Triple of String, Boolean and Bundle to an optional callback unchanged; with
 * a null callback, values are dropped.
 */
package us.zoom.zimmsg.chats

import android.os.Bundle
import kotlinx.coroutines.flow.FlowCollector

internal class VoicemailAddFlowCollector(
    private val observer: ((data: Triple<String, Boolean, Bundle>) -> Unit)?
) : FlowCollector<Triple<String, Boolean, Bundle>> {

    override suspend fun emit(value: Triple<String, Boolean, Bundle>) {
        observer?.invoke(value)
    }
}
