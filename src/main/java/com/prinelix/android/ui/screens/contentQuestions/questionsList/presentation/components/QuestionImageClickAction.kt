/*
 * Photo click handler: each call wraps dto.question in QuestionImageClicked and sends it to
 * onEvent. The row rebuilds it when the dto or onEvent changes.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListUIEvent

internal class QuestionImageClickAction(
    private val dto: QuestionListItemDto,
    private val onEvent: (QuestionListUIEvent) -> Unit,
) : Function0<Unit> {
    override fun invoke(): Unit = onEvent(
        QuestionListUIEvent.QuestionImageClicked(dto.question),
    )
}
