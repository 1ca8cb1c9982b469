/*
 * Collects the controller's archive flow and asks the controller, through the page, to show each
 * archive that has both a title and a message in the given activity. Collection suspends the
 * caller for as long as the flow is active.
 */
package us.zoom.meeting.inperson.page

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.ZmInPersonMeetingArchive

internal class AddToScreenArchiveCollector internal constructor(private val page:
        ZmPersonalMeetingPage,
        private val activity: FragmentActivity,) {
    public suspend operator fun invoke() {
        page.controller.getArchiveFlow().collect(object : FlowCollector<ZmInPersonMeetingArchive> {
            override suspend fun emit(value: ZmInPersonMeetingArchive)
            {
                val title = value.title
                // A null or empty title or message drops that emission only. For example, title
                // "Notes" with message "" shows nothing, and the next value is still handled.
                if (title == null || title.length == 0) {
                    return
                }
                val message = value.message
                if (message == null || message.length == 0) {
                    return
                }
                ZmPersonalMeetingPage.invokeWithCallback(page) { page.controller.showArchive(activity, value.title, value.message) }
            }
        })
    }
}
