/*
 * Maps each reason a user can give for answer feedback to its ContentQuestionFeedback value and to
 * the string resource that labels it. UI code can list the entries and send the matching type
 * back.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto

import androidx.annotation.StringRes
import com.prinelix.android.R
import com.prinelix.android.models.contentQuestion.ContentQuestionFeedback

/**
 * Each entry wraps the ContentQuestionFeedback constant of the same name. Declaration order is the
 * order that entries and values() return, so reordering changes any list built from them.
 */
enum class AnswerFeedbackReason(
    val type: ContentQuestionFeedback,
    @StringRes val textRes: Int,
) {
    ANSWERED_DIFFERENTLY(
        type = ContentQuestionFeedback.ANSWERED_DIFFERENTLY,
        textRes = R.string.content_question_feedback__reason_answered_differently,
    ),
    SHORT(
        type = ContentQuestionFeedback.SHORT,
        textRes = R.string.content_question_feedback__reason_short,
    ),
    NOT_UNDERSTAND(
        type = ContentQuestionFeedback.NOT_UNDERSTAND,
        textRes = R.string.content_question_feedback__reason_not_understand,
    ),
    LATE(
        type = ContentQuestionFeedback.LATE,
        textRes = R.string.content_question_feedback__reason_late,
    ),
    BAD_METHOD(
        type = ContentQuestionFeedback.BAD_METHOD,
        textRes = R.string.content_question_feedback__reason_bad_method,
    ),
    NOT_RELATED(
        type = ContentQuestionFeedback.NOT_RELATED,
        textRes = R.string.content_question_feedback__reason_not_related,
    ),
}
