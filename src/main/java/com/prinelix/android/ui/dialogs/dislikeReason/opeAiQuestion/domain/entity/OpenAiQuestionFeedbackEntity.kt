/*
 * Maps each open-response AI feedback reason to the string resource that labels it, so the
 * feedback dialog can show a caption for every reason.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.opeAiQuestion.domain.entity

import com.prinelix.android.R
import com.prinelix.android.models.lesson.quiz.OpenResponseAiFeedbackReason

object OpenAiQuestionFeedbackEntity {
    fun OpenResponseAiFeedbackReason.reasonStringResId(): Int =
        when (this) {
            OpenResponseAiFeedbackReason.ANSWER_WAS_CORRECT -> R.string.assessment_correct
            OpenResponseAiFeedbackReason.WAITED_TOO_LONG -> R.string.assessment_waited_too_long
            OpenResponseAiFeedbackReason.IMAGE_READ_INCORRECTLY -> R.string.ai_opened_dialog_reason4
            OpenResponseAiFeedbackReason.STEPS_NOT_CLEAR -> R.string.ai_opened_dialog_reason3
            OpenResponseAiFeedbackReason.OTHER -> R.string.ai_opened_dialog_reason5
            else -> R.string.ai_opened_dialog_reason1
        }
}
