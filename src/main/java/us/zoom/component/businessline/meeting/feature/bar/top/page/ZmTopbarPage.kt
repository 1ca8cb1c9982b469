/*
 * Shows a full-width top bar built from the controller's UI state and, while the page stays
 * composed, turns the controller's close requests into animated page closes through the host. Each
 * state change redraws the bar, and taps go to the controller.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.page

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import us.zoom.component.businessline.meeting.feature.bar.top.controller.ZmTopbarPageController
import us.zoom.component.businessline.meeting.feature.bar.top.ui.ZmTopbarElement
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.PageHost

class ZmTopbarPage(
    private val controller: ZmTopbarPageController,
    private val host: PageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmTopbarPage"
    }

    @Composable
    @Suppress("ModifierMissing")
    override fun MainPage() {
        super.MainPage()

        // Collection pauses when the lifecycle drops below STARTED, so the bar keeps its last
        // values until it resumes.
        val uiState by controller.uiState
            .collectAsStateWithLifecycle()

        ZmTopbarElement(
            modifier = Modifier.fillMaxWidth(),
            title = uiState.title,
            subtitle = uiState.subtitle,
            onClick = { controller.onTopbarClick() },
            subtitleDrawableStart = uiState.startIcon,
            subtitleDrawableEnd = uiState.endIcon
        )

        // The constant key starts collection once on entering composition and cancels it on
        // leaving, so recompositions from state changes never restart it.
        LaunchedEffect(true) {
            controller.closeRequests().collect(CloseRequestCollector(host = host))
        }
    }
}
