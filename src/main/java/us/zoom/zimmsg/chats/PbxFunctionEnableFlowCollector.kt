/*
 * Passes each emitted PBX function flag to an optional callback; with a null callback, values are
 * dropped.
 */
package us.zoom.zimmsg.chats

import kotlinx.coroutines.flow.FlowCollector

internal class PbxFunctionEnableFlowCollector(
    private val observer: ((data: Boolean) -> Unit)?
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        observer?.invoke(value)
    }
}
