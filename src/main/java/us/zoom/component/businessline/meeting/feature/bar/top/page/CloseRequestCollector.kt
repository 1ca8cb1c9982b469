/*
 * Closes the host's page with animation each time the flow emits a
 * BaseFullQuizScreenRecomposeScope event; every other event is ignored without error, so
 * collection continues after it.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.page

import kotlinx.coroutines.flow.FlowCollector

import us.zoom.proguard.ClosePageParam
import us.zoom.proguard.PageEvent
import us.zoom.proguard.PageHost

internal class CloseRequestCollector(private val host: PageHost) : FlowCollector<PageEvent> {
    override suspend fun emit(value: PageEvent) {
        when (value) {
            is PageEvent.BaseFullQuizScreenRecomposeScope -> {
                host.requestClosePage(
                    ClosePageParam(
                        animated = true,
                    )
                )
            }

            else -> {
                // No op
            }
        }
    }
}
