/*
 * Holds three captured values plus a kind, so one lambda class can either fill a lazy list with
 * fast-track entries or report a tutorial highlight target once a layout is placed. The three
 * values are fixed when the object is built, and only the list scope or the layout coordinates
 * arrive at invocation.
 */
package com.prinelix.android.ui.screens.course.presentation.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.layout.LayoutCoordinates
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTarget
import com.prinelix.android.ui.screens.course.domain.dto.CourseTutorialStep
import com.prinelix.android.ui.screens.course.domain.dto.FastTrackState

// The meaning of the captured values depends on kind:
// 0 -> state, all materials click, track item click; otherwise -> target callback, radius, tutorial step.
class FastTrackTutorialLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as LazyListScope
                val state = first as FastTrackState
                val onAllMaterialsClicked = second as () -> Unit
                val onFastTrackItemClicked = third as (FastTrackData) -> Unit
                // This fixed key can never equal an index key from SwitchLambda(8), such as
                // "0_track_item", so every key in the lazy list stays unique.
                scope.item(key = "all_materials_item") {
                    AllMaterialsItem(state = state, onClick = onAllMaterialsClicked)
                }
                scope.items(count = state.fastTrackList.size, key = SwitchLambda(8)) { index ->
                    val fastTrack = state.fastTrackList[index]
                    FastTrackItem(trackData = fastTrack, onFastTrackItemClicked = onFastTrackItemClicked)
                }
            }
            else -> {
                // Wraps the placed coordinates and the captured radius into a target, then hands
                // it to the callback together with the captured step.
                val coordinates = p1 as LayoutCoordinates
                val target = TutorialTarget(coordinates, second as Radius)
                (first as (TutorialTarget, CourseTutorialStep) -> Unit).invoke(target, third as CourseTutorialStep)
            }
        }
    }
}
