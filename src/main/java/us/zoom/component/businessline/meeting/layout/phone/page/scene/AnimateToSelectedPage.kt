/*
 * Drives the pager toward an externally chosen index. It compares scene ids rather than raw
 * indices, so it only scrolls when a different scene would actually show.
 */
package us.zoom.component.businessline.meeting.layout.phone.page.scene

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import us.zoom.proguard.Logger2
import us.zoom.proguard.SceneListState

// Scrolls the pager only when the selected scene differs from the settled one.
@OptIn(ExperimentalFoundationApi::class)
internal suspend fun animateToSelectedPage(
    pagerState: PagerState,
    selectedIndex: Int,
    sceneState: State<SceneListState>
) {
    // settledPage ignores a scroll still in progress, and an index outside the list gives null.
    val currentSceneId = sceneState.value.sceneIds().getOrNull(pagerState.settledPage)
    val targetSceneId = sceneState.value.sceneIds().getOrNull(selectedIndex)
    // A null target, such as index 5 with three scenes, skips scrolling; a null current with a
    // valid target still scrolls.
    if (targetSceneId != null && currentSceneId != targetSceneId) {
        Logger2.log(
            "ZmMeetingScenePage",
            "start changing page, current=$currentSceneId, target=$targetSceneId"
        )
        // Suspends until the animation ends or is cancelled by another scroll.
        pagerState.animateScrollToPage(selectedIndex)
    }
}
