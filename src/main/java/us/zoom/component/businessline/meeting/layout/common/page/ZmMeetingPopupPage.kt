/*
 * Compose page for a meeting popup that passes its MeetingPopupController, host and optional
 * parent into ZmAbsComposePage and draws only what the base Content renders.
 */
package us.zoom.component.businessline.meeting.layout.common.page

import androidx.compose.runtime.Composable
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.MeetingPopupController
import us.zoom.proguard.PageHost

class ZmMeetingPopupPage(
    private val controller: MeetingPopupController,
    private val host: PageHost,
    private val parent: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmMeetingPopupPage"
    }
    @Composable
    override fun Content() {
        super.Content()
    }
}
