/*
 * Compose page that adds nothing of its own: it hands its dependency, host and optional parent to
 * ZmAbsComposePage and draws only what the base Content renders.
 */
package us.zoom.component.businessline.meeting.layout.common.page

import androidx.compose.runtime.Composable
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.BlankPageDependency
import us.zoom.proguard.PageHost

class ZmBlankPage(
    private val controller: BlankPageDependency,
    private val host: PageHost,
    private val parent: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmBlankPage"
    }

    @Composable
    override fun Content() {
        super.Content()
    }
}
