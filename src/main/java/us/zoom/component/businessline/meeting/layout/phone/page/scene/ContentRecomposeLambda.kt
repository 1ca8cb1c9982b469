/*
 * Wraps MainPage in a composable object that can be passed around as content.
 */
package us.zoom.component.businessline.meeting.layout.phone.page.scene

import androidx.compose.runtime.Composable

// Recomposes the scene page's main content.
internal class ContentRecomposeLambda(private val page: ZmMeetingScenePage) {
    @Composable
    operator fun invoke() {
        page.MainPage()
    }
}
