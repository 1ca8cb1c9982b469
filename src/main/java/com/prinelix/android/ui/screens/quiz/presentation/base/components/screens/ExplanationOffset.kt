/*
 * Picks the pixel offset for the explanation overlay as a (Density) -> IntOffset, the shape taken
 * by the lambda form of Modifier.offset. While visibilityState reads true, it returns the
 * animatable's current value. Otherwise it derives the offset from the list's scroll position for
 * the item at index.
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

internal class ExplanationOffset(
    private val animatable: Animatable<IntOffset, AnimationVector2D>,
    private val listState: LazyListState,
    private val index: Int,
    private val visibilityState: MutableState<Boolean>,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        return if (readBooleanState(visibilityState)) {
            animatable.value
        } else {
            explanationScrollOffset(listState, index)
        }
    }
}
