/*
 * Click action that wraps the captured item's question in a WatchVideoClicked event and passes it
 * to the captured event callback, reporting the same question on every call.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListUIEvent

internal class AnswerLayoutWatchVideoAction(
    val details: QuestionListItemDto,
    val event: (QuestionListUIEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val clicked = QuestionListUIEvent.WatchVideoClicked(details.question)
        event(clicked)
    }
}
