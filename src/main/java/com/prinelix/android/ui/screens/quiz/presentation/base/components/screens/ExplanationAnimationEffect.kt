/*
 * Drives the explanation's enter and exit motion from the expanded flag. It uses an offset
 * animatable, the list's scroll position for the item at index, and a shared visibility flag. The
 * flag changes only once the offset has been placed or the exit animation has finished.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.instantSpec
import com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel.explanationScrollOffset
import kotlinx.coroutines.CoroutineScope

/**
 * When expanded, snaps the offset to the item's scroll offset, marks the explanation
 * visible and animates the offset to zero. When collapsed and still visible, animates
 * the offset back to the item's scroll offset and marks it hidden.
 */
internal class ExplanationAnimationEffect(
    private val expanded: Boolean,
    private val offsetAnimatable: Animatable<IntOffset, AnimationVector2D>,
    private val listState: LazyListState,
    private val index: Int,
    private val explanationVisible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // On collapse, nothing runs if the explanation is already hidden, so repeated collapsed
        // runs do nothing.
        if (!expanded) {
            if (explanationVisible.value) {
                // For example, if explanationScrollOffset(index) yields IntOffset(0, 300), the
                // offset glides from its current value to (0, 300) over 200 ms.
                offsetAnimatable.animateTo(
                    targetValue = listState.explanationScrollOffset(index),
                    animationSpec = tween(200),
                )
                // This is set only after animateTo returns, so if the coroutine is cancelled
                // partway, the flag stays true.
                explanationVisible.value = false
            }
            return
        }

        // Snapping first puts the explanation at the item's offset, for example (0, 300), before
        // it is marked visible, so it never appears at an older offset.
        offsetAnimatable.snapTo(
            targetValue = listState.explanationScrollOffset(index),
        )

        explanationVisible.value = true

        // From (0, 300) the offset then moves to (0, 0) under instantSpec.
        offsetAnimatable.animateTo(
            targetValue = IntOffset.Zero,
            animationSpec = instantSpec(),
        )
    }
}
