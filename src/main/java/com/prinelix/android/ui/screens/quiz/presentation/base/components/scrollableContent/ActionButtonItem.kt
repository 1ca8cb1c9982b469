/*
 * Lazy-list item that draws ActionButton and routes its click through a QuizEventClickAction built
 * from onClick and the constant 13.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
import com.prinelix.android.ui.screens.quiz.presentation.base.components.QuizEventClickAction

internal class ActionButtonItem(
    private val onClick: (QuizUIEvent) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Remembered per onClick, so ActionButton receives the same click object between
        // recompositions.
        val onActionClick = remember(onClick) { QuizEventClickAction(onClick, 13) }
        ActionButton(onClick = onActionClick)
    }
}
