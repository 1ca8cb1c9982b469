/*
 * Collects the controller's finish-page flow. On each true value it hands the page a callback that
 * finishes the host's attached activity; false values are ignored.
 */
package us.zoom.meeting.inperson.page

import kotlinx.coroutines.flow.FlowCollector

internal class AddToScreenCollector internal constructor(private val page:
        ZmPersonalMeetingPage) {
    public suspend operator fun invoke() {
        page.controller.getFinishPageFlow().collect(object : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                if (value) {
                    // If no activity is attached, the safe call makes the callback do nothing.
                    ZmPersonalMeetingPage.invokeWithCallback(page) { ZmPersonalMeetingPage.getHost(page).attachedActivity?.finish() }

                }
            }
        })
    }
}
