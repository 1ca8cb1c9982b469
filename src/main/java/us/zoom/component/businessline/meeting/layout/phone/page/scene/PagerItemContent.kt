/*
 * Renders one pager slot by looking up the scene id at that index and drawing the matching child
 * page. A composition local tells the child whether it is only preloaded.
 */
package us.zoom.component.businessline.meeting.layout.phone.page.scene

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage

/**
 * One instance serves every index, reading the current scene list on each call.
 */
internal class PagerItemContent(
    private val pagerState: PagerState,
    private val page: ZmMeetingScenePage,
    private val updatedScenes: State<List<String>>
) {
    // Pages other than the current one are marked as preloaded.
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(pagerScope: PagerScope, index: Int) {
        CompositionLocalProvider(
            ZmAbsComposePage.LocalIsPreloadPage provides (index != pagerState.currentPage)
        ) {
            // Direct indexing throws past the list's end, so the pager's page count must match
            // updatedScenes; a missing map or id draws nothing.
            page.pages?.get(updatedScenes.value[index])?.Content()
        }
    }
}
