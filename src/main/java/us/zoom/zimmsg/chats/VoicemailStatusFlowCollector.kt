/*
 * Passes each emitted voicemail status Boolean to an optional callback; with a null callback,
 * values are dropped.
 */
package us.zoom.zimmsg.chats

import kotlinx.coroutines.flow.FlowCollector

internal class VoicemailStatusFlowCollector(
    private val observer: ((status: Boolean) -> Unit)?
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        observer?.invoke(value)
    }
}
