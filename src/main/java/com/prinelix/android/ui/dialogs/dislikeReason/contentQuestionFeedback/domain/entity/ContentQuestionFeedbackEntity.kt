/*
 * Builds the selectable feedback reasons for the dialog, pairing each ContentQuestionFeedback
 * value with the string resource that labels it.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.contentQuestionFeedback.domain.entity

import androidx.annotation.StringRes
import com.prinelix.android.R
import com.prinelix.android.models.contentQuestion.ContentQuestionFeedback
import com.prinelix.android.ui.dialogs.dislikeReason.common.domain.dto.DislikeReason

object ContentQuestionFeedbackEntity {
    fun buildDislikeReasons(): ArrayList<DislikeReason<ContentQuestionFeedback>> {
        // Reasons appear in enum declaration order with UNKNOWN dropped, so every listed option
        // has a real label; for example SHORT becomes a reason titled answer_not_full.
        return ContentQuestionFeedback.entries
                .filter { it != ContentQuestionFeedback.UNKNOWN }
                .map { DislikeReason(it, it.getTitleResId()) }.toMutableList() as ArrayList<DislikeReason<ContentQuestionFeedback>>
    }

    @StringRes
    fun ContentQuestionFeedback.getTitleResId(): Int = when (this) {
        ContentQuestionFeedback.SHORT -> R.string.answer_not_full
        ContentQuestionFeedback.ANSWERED_DIFFERENTLY -> R.string.answered_differently
        ContentQuestionFeedback.NOT_UNDERSTAND -> R.string.doesnt_understand_question
        ContentQuestionFeedback.NOT_RELATED -> R.string.not_related
        ContentQuestionFeedback.LATE -> R.string.taking_too_long
        ContentQuestionFeedback.BAD_METHOD -> R.string.not_my_way
        else -> R.string.error
    }
}
