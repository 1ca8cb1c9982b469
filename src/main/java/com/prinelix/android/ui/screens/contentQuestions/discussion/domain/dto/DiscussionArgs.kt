package com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.BottomSheetSettings
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsToolbar
import kotlinx.parcelize.Parcelize

/**
 * Args for the discussion screen.
 * Includes optional toolbar and bottom sheet settings.
 */
@Parcelize
data class DiscussionArgs(
    val discussionId: String,
    val lessonId: String?,
    val courseId: String?,
    val headerText: String,
    val showQuestionsInVideoButton: Boolean,
    val toolbar: QuestionsToolbar? = null,  // Optional toolbar config
    val bottomSheetSettings: BottomSheetSettings? = null,  // Optional bottom sheet config
    val videoDuration: Int? = null  // Duration of the lesson video
) : EmptyArgs()
