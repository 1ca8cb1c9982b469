/*
 * Lazy-list item that draws ContinueButton and wires its click to a QuizEventClickAction built
 * from onClick and the constant 12.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
import com.prinelix.android.ui.screens.quiz.presentation.base.components.QuizEventClickAction

internal class ContinueButtonItem(
    private val onClick: (QuizUIEvent) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Keyed on onClick, so the action object is rebuilt only when the callback instance
        // changes, and ContinueButton gets the same click object across recompositions.
        val onContinueClick = remember(onClick) { QuizEventClickAction(onClick, 12) }
        ContinueButton(onClick = onContinueClick)
    }
}
