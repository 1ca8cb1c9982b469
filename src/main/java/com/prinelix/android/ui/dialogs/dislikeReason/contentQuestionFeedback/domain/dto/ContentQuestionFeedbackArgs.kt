/*
 * Parcelable input for the feedback dialog: the rated content question plus course and content
 * identifiers, either of which may be null.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.contentQuestionFeedback.domain.dto

import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentQuestionFeedbackArgs(
        val contentQuestion: ContentQuestion,
        val courseId: String?,
        val contentId: ContentId?
) : EmptyArgs()
