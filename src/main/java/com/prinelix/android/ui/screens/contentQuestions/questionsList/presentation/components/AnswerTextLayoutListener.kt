/*
 * Reports text overflow of the answer upward as an AnswerLayout event. It fires only when the
 * measured overflow differs from the flag already stored on the item.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.ui.text.TextLayoutResult
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListUIEvent

private class AnswerTextLayoutListener(
    private val dto: QuestionListItemDto,
    private val onEvent: (QuestionListUIEvent) -> Unit
) : (TextLayoutResult) -> Unit {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        val isOverflow = textLayoutResult.hasVisualOverflow
        // When the stored flag already matches, nothing is sent, so layout passes with an
        // unchanged result emit no events.
        if (dto.questionItem.hasAnswerOverflow != isOverflow) {
            onEvent(QuestionListUIEvent.AnswerLayout(dto, isOverflow))
        }
    }
}
