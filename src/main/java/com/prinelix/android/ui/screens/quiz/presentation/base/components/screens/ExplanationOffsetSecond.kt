/*
 * Same logic as ExplanationOffset: a (Density) -> IntOffset that returns the animatable's current
 * value while visibilityState reads true, and otherwise the scroll-derived offset for the item at
 * index.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel.explanationScrollOffset
import com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel.readBooleanState

internal class ExplanationOffsetSecond(
    private val animatable: Animatable<IntOffset, AnimationVector2D>,
    private val listState: LazyListState,
    private val index: Int,
    private val visibilityState: MutableState<Boolean>,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        // The visibility check comes first, so the animatable is read only while shown. While
        // hidden, the offset follows listState's scroll instead.
        return if (readBooleanState(visibilityState)) {
            animatable.value
        } else {
            explanationScrollOffset(listState, index)
        }
    }
}
