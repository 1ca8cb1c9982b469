/*
 * Listens to toolbar events and turns each ClosePage event into a close request on the owning
 * page's host. Every other event type is ignored.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.page

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.ClosePageParam
import us.zoom.proguard.ToolbarEvent

internal class CloseRequestCollector(
    private val page: ZmToolbarPage,
) : FlowCollector<ToolbarEvent> {

    override suspend fun emit(value: ToolbarEvent) {
        if (value is ToolbarEvent.ClosePage) {
            // Every ClosePage event sends the same request, with closeParent always set to true.
            page.host.requestClosePage(
                ClosePageParam(
                    closeParent = true,
                )
            )
        }
    }
}
