/*
 * Pairs each answer kind that marks a question as turned away with the string resource used as its
 * title. QuestionItemEntity maps an answer's kind to one of these entries, and any other kind maps
 * to none.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto

import androidx.annotation.StringRes
import com.prinelix.android.R
import com.prinelix.android.models.contentQuestion.ContentAnswerKindType

enum class RejectReason(val type: ContentAnswerKindType, @StringRes val titleRes: Int) {
    OTHER(ContentAnswerKindType.OTHER, R.string.other),
    UNCLEAR(ContentAnswerKindType.UNCLEAR, R.string.teach_not_understand_question),
    INAPPROPRIATE(ContentAnswerKindType.INAPPROPRIATE, R.string.answer_deleted_mines_chat_rules),
    EXPLAINED_IN_ANOTHER_VIDEO(ContentAnswerKindType.EXPLAINED_IN_VIDEO, R.string.explained_in_another_video)
}
