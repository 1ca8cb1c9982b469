/*
 * Compose page that shows the dialog held in its controller's state and closes its host when the
 * controller emits a dismiss event, handled through AlertEventCollector.
 */
package us.zoom.component.businessline.meeting.layout.common.page

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingAlertPageController
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.PageHost

class ZmMeetingAlertPage(
    private val controller: ZmMeetingAlertPageController,
    private val host: PageHost,
    private val parent: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parent) {
    companion object {
        private const val TAG = "ZmMeetingAlertPage"
    }

    @Composable
    override fun Content() {
        super.Content()
        val state = controller.state.collectAsStateWithLifecycle()

        // A null dialogContent draws nothing here, leaving only the base content.
        state.value.dialogContent?.Content()

        // The constant key starts collection once on entering composition and cancels it on
        // leaving; recomposition does not restart it.
        LaunchedEffect(true) {
            controller.events.collect(
                AlertEventCollector(host)
            )
        }
    }
}
