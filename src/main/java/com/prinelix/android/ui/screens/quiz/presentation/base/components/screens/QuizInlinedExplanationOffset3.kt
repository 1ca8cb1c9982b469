/*
 * Implements the (Density) -> IntOffset function type, the form of a lambda that turns the current
 * screen Density into an integer pixel offset.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel.readBooleanState

public class QuizInlinedExplanationOffset3 : (Density) -> IntOffset {
    public override fun invoke(density: Density): IntOffset {
        readBooleanState(null)
        throw NullPointerException()
    }
}
