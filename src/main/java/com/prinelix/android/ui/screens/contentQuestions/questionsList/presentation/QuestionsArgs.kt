/*
 * Carries the navigation arguments for the questions list screen as a Parcelable. contentId, both
 * create-question flags, toolbar and courseId must always be given, and courseId has no default
 * even though it may be null. The remaining lesson, quiz, sheet, animation and video fields
 * default to null, and openInputIfEmpty defaults to false.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.models.LinkedContent
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.BottomSheetSettings
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsToolbar
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ScreenAnimation
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionsArgs(
    val contentId: ContentId,
    val canCreateQuestion: Boolean,
    val showCreateQuestionButton: Boolean,
    val toolbar: QuestionsToolbar,
    val courseId: String?,
    val lessonId: String? = null,
    val quizId: String? = null,
    val quizType: LinkedContent.Type? = null,
    val bottomSheetSettings: BottomSheetSettings? = null,
    val animation: ScreenAnimation? = null,
    val videoDuration: Int? = null,
    val openInputIfEmpty: Boolean = false,
) : EmptyArgs() {

    /**
     * An empty companion that serves only as a receiver for extensions declared elsewhere.
     */
    companion object
}
