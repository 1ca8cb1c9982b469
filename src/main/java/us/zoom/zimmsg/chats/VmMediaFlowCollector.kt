/*
 * Passes each emitted voicemail media status Int to an optional callback; with a null callback,
 * values are dropped.
 */
package us.zoom.zimmsg.chats

import kotlinx.coroutines.flow.FlowCollector

internal class VmMediaFlowCollector(
    private val observer: ((voicemailMediaStatus: Int) -> Unit)?
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        observer?.invoke(value)
    }
}
