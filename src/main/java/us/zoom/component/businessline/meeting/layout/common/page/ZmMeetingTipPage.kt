/*
 * Shows a status tip centred over a full-size box whenever the controller's tip state carries a
 * message id, and shows nothing when it does not. Content first runs the base page content, then
 * collects the controller's tip state with lifecycle awareness. Each new state recomposes the box
 * and re-evaluates whether the tip appears.
 */
package us.zoom.component.businessline.meeting.layout.common.page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.businessline.meeting.layout.common.ui.MeetingStatusTip
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.MeetingPageController
import us.zoom.proguard.MeetingTipState
import us.zoom.proguard.PageHost

class ZmMeetingTipPage(
    private val controller: MeetingPageController,
    private val host: PageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {
    companion object {
        private const val TAG = "ZmMeetingTipPage"
    }

    @Composable
    override fun Content() {
        super.Content()
        Box(modifier = Modifier.fillMaxSize()) {
            // A null message id skips the tip entirely; any non-null id is passed on as a string
            // resource id.
            readState(controller.tipState().collectAsStateWithLifecycle()).messageId()?.let {
                MeetingStatusTip(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .align(Alignment.Center),
                    messageId = it
                )
            }
        }
    }

    /**
     * The value is read during composition, so the read is tracked and a new tip state triggers
     * recomposition.
     */
    private fun readState(state: State<MeetingTipState>): MeetingTipState {
        return state.value
    }
}
