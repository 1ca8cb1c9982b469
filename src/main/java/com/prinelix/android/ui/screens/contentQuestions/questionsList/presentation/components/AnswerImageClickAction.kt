/*
 * Turns a tap on the answer image into an AnswerImageClicked event carrying the item's question,
 * and forwards it to onEvent.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListUIEvent

private class AnswerImageClickAction(
    private val dto: QuestionListItemDto,
    private val onEvent: (QuestionListUIEvent) -> Unit
) : () -> Unit {
    override fun invoke(): Unit = onEvent(QuestionListUIEvent.AnswerImageClicked(dto.question))
}
