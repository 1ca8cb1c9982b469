/*
 * Turns alert events into host actions: a Dismiss event closes the host, and every other event is
 * ignored.
 */
package us.zoom.component.businessline.meeting.layout.common.page

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.AlertEvent
import us.zoom.proguard.PageHost

internal class AlertEventCollector(private val host: PageHost) : FlowCollector<AlertEvent> {
    override suspend fun emit(value: AlertEvent) {
        if (value is AlertEvent.Dismiss) {
            host.close()
        }
    }
}
