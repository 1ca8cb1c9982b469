/*
 * Renders the floating toolbar page from two controller flows. The state flow supplies the menus
 * and the reaction and leave flags to FloatingToolbar. The event flow is collected in a launched
 * effect that hands ClosePage events to CloseRequestCollector. host is internal so that collector
 * can reach it.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.page

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.businessline.meeting.feature.bar.tool.controller.ZmToolbarPageController
import us.zoom.component.businessline.meeting.feature.bar.tool.ui.FloatingToolbar
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.PageHost

class ZmToolbarPage(
    private val controller: ZmToolbarPageController,
    internal val host: PageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmToolbarPage"
    }

    @Composable
    override fun MainPage() {
        // The base MainPage runs first, and the toolbar is then emitted after whatever the base
        // class produces.
        super.MainPage()

        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each
        // new state triggers a recomposition of FloatingToolbar.
        val pageState by controller
            .toolbarStateFlow()
            .collectAsStateWithLifecycle()

        FloatingToolbar(
            menus = pageState.menus,
            showReaction = pageState.showReaction,
            showLeave = pageState.showLeave,
        )

        // The key true never changes, so event collection starts once when MainPage enters
        // composition. It is cancelled when MainPage leaves and is not restarted on recomposition.
        LaunchedEffect(key1 = true) {
            controller
                .toolbarEventFlow()
                .collect(CloseRequestCollector(this@ZmToolbarPage))
        }
    }
}
