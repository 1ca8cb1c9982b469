/*
 * Parcelable arguments that carry the quiz content id for the dislike-reason dialog and add only
 * that field to EmptyArgs.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.quiz.domain.dto

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuizDislikeReasonArgs(
    val contentId: ContentId.QuizId,
) : EmptyArgs()
