/*
 * Lazy-list item that shows explanation text through ExplanationText. Its onOpenImage callback is
 * a UiEventMapper around onClick with the constant 28.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components.UiEventMapper
import com.prinelix.android.ui.screens.quiz.domain.dto.ExplanationData
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
import com.prinelix.android.ui.screens.quiz.domain.dto.getImageUrl

internal class ExplanationTextItem(
    private val explanation: ExplanationData?,
    private val onClick: (QuizUIEvent) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // getImageUrl is an extension called on the nullable explanation, so a missing explanation
        // still reaches it, and its result is what ExplanationText receives as text.
        val text = explanation.getImageUrl()
        // Cached per onClick, so the mapper keeps its identity across recompositions.
        val onOpenImage = remember(onClick) { UiEventMapper(onClick, 28) }
        ExplanationText(
            text = text,
            onOpenImage = onOpenImage
        )
    }
}
