/*
 * Creates the text callbacks for a question item: one maps a tap offset to a timestamp event, the
 * other reports when the question text's overflow state changes.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.ui.text.TextLayoutResult

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListUIEvent

/**
 * Looks for a page-number or video-timestamp annotation covering exactly the tapped offset; each
 * match sends TimestampClicked, so a character carrying both tags sends it twice.
 */
internal fun rememberQuestionClickFunction(
    item: QuestionListItemDto,
    onUIEvent: (event: QuestionListUIEvent) -> Unit,
): (Int) -> Unit = { clicked: Int ->
    val timestampAnnotations = item.questionItem.question.getStringAnnotations(
        "PAGE_NUMBER",
        clicked,
        clicked
    ).firstOrNull()

    timestampAnnotations?.let {
        onUIEvent(
            QuestionListUIEvent.TimestampClicked(
                question = item.question,
            )
        )
    }
    val videoTimestampAnnotations = item.questionItem.question.getStringAnnotations(
        "VIDEO_TIMESTAMP",
        clicked,
        clicked
    ).firstOrNull()
    videoTimestampAnnotations?.let {
        onUIEvent(
            QuestionListUIEvent.TimestampClicked(
                question = item.question,
            )
        )
    }
}

internal fun rememberQuestionLayoutFunction(
    item: QuestionListItemDto,
    onUIEvent: (event: QuestionListUIEvent) -> Unit,
) = { layout: TextLayoutResult ->
    if (item.questionItem.hasQuestionOverflow != layout.hasVisualOverflow) {
        // Sent only when the measured overflow differs from the stored flag, so repeated layouts
        // with the same result send nothing.
        onUIEvent(
            QuestionListUIEvent.QuestionLayout(
                item = item,
                hasVisualOverflow = layout.hasVisualOverflow
            )
        )
    }
}
