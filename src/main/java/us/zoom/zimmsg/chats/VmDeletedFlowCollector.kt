/*
 * Passes each emitted deleted-voicemail id to an optional callback; with a null callback, values
 * are dropped.
 */
package us.zoom.zimmsg.chats

import kotlinx.coroutines.flow.FlowCollector

internal class VmDeletedFlowCollector(
    private val observer: ((deletedVoicemailId: String) -> Unit)?
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        observer?.invoke(value)
    }
}
