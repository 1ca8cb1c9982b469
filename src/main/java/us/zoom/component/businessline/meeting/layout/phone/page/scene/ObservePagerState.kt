/*
 * Turns every change of the pager's current page into a scene selection by mapping the index
 * through the latest scene-id list.
 */
package us.zoom.component.businessline.meeting.layout.phone.page.scene

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import us.zoom.proguard.Logger2

// Keeps the active child page and the selected scene in sync with the pager's current page.
@OptIn(ExperimentalFoundationApi::class)
internal suspend fun observePagerState(
    pagerState: PagerState,
    updatedScenes: State<List<String>>,
    page: ZmMeetingScenePage
) {
    // snapshotFlow emits only when currentPage changes and never completes, so the caller must
    // launch this in its own coroutine.
    snapshotFlow { pagerState.currentPage }
        .collect { pageIndex ->
            (updatedScenes.value.getOrNull(pageIndex))?.let { sceneId ->
                page.activeChild = page.pages?.get(sceneId)
                page.sceneController.selectScene(sceneId)
                Logger2.log("ZmMeetingScenePage", "page changed: activeChild=${page.activeChild}")
            }
        }
}
