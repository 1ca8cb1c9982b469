/*
 * Holds the state of a custom bottom sheet that cannot start hidden. It wraps an
 * AnchoredDraggableState that snaps with the shared 300 ms tween and flings with a spline decay
 * built from the density. currentValue and partialExpand both delegate to that draggable state.
 */
package com.prinelix.android.ui.common.widjets.bottomSheet.custom.domain.dto

import androidx.compose.animation.splineBasedDecay
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Stable
class UULASheetState(
    density: Density,
    initialValue: SheetValue
) {
    val initialValue: SheetValue

    /**
     * Draggable state that backs the sheet.
     */
    val draggableState: AnchoredDraggableState<SheetValue>

    init {
        this.initialValue = initialValue
        // Hidden is rejected as the start value, and require throws IllegalArgumentException.
        require(initialValue != SheetValue.Hidden) {
            "The initial value must not be set to Hidden if skipHiddenState is set to true."
        }
        // Built after the check, so a rejected value never creates a draggable state.
        draggableState =
            AnchoredDraggableState(
                initialValue = initialValue,
                positionalThreshold = { with(density) { 56.dp.toPx() } },
                velocityThreshold = { with(density) { 125.dp.toPx() } },
                snapAnimationSpec = animationSpec,
                decayAnimationSpec = splineBasedDecay(density),
                confirmValueChange = { true }
            )
    }

    /** The current value of the state. */
    val currentValue: SheetValue
        get() = draggableState.currentValue

    /**
     * Suspends until the move to PartiallyExpanded ends, so it must be called from a coroutine.
     */
    suspend fun partialExpand() = draggableState.animateTo(SheetValue.PartiallyExpanded)
}
