/*
 * Compose page that lays a top bar and a bottom toolbar over the full screen while its
 * controller's state marks the controls visible. Both bars are built eagerly at construction as
 * child pages, each with a fresh controller from MeetingController's bar components, and stored in
 * subPages under fixed keys. During composition each child is looked up by key, prepared, then
 * drawn; when the state hides the controls, neither bar is composed.
 */
package us.zoom.component.businessline.meeting.layout.common.page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.businessline.meeting.feature.bar.tool.page.ZmToolbarPage
import us.zoom.component.businessline.meeting.feature.bar.top.page.ZmTopbarPage
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingControlPageController
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.MeetingController
import us.zoom.proguard.PageHost
import java.util.LinkedHashMap

class ZmMeetingControlPage(
    private val controller: ZmMeetingControlPageController,
    private val host: PageHost,
    private val parent: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmMeetingControlPage"
        /**
         * These keys tie each child created in init to its lookup in Content; if they differ, the
         * lookup yields null and that bar silently disappears.
         */
        private const val TOPBAR_KEY = "meeting_control_topbar"
        private const val TOOLBAR_KEY = "meeting_control_toolbar"
    }

    init {
        // LinkedHashMap keeps the top bar ahead of the toolbar in iteration order.
        subPages = LinkedHashMap<String, ZmAbsComposePage>().apply {
            put(TOPBAR_KEY, ZmTopbarPage(MeetingController.components().bars().topbar().createController(), host, this@ZmMeetingControlPage))
            put(TOOLBAR_KEY, ZmToolbarPage(MeetingController.components().bars().toolbar().createController(), host, this@ZmMeetingControlPage))
        }
    }

    @Composable
    override fun Content() {
        super.Content()
        val state by controller.state.collectAsStateWithLifecycle()
        if (state.isVisible) {
            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter),
                ) {
                    // remember runs the lookup and prepare() only when this box first enters
                    // composition, so recompositions do not repeat it. If the state turns
                    // invisible and then visible again, the box leaves composition and this block
                    // runs again, calling prepare() another time.
                    val topbar =
                        remember { (subPages?.get(TOPBAR_KEY) as? ZmTopbarPage)?.also { it.prepare() } }
                    topbar?.Content()
                }
                // wrapContentSize lets the toolbar keep its own width, centred at the bottom and
                // lifted 10 dp from the edge, while the top bar spans the full width.
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 10.dp),
                ) {
                    val toolbar =
                        remember { (subPages?.get(TOOLBAR_KEY) as? ZmToolbarPage)?.also { it.prepare() } }
                    toolbar?.Content()
                }
            }
        }
    }
}
