/*
 * Opens the discussion sheet for the current quiz through the questions controller, reading ids
 * from args only when they are QuizArgs.
 */
package com.prinelix.android.ui.screens.quiz.domain.entity

import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.questions.presentation.IQuestionsController
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto.DiscussionArgs
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizArgs
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizFlows

fun QuizFlows<*>.showDiscussion(
    questionsController: IQuestionsController,
    layoutController: ILayoutController
) {
    // If args is not QuizArgs or has no discussion, the question id falls back to an empty string.
    val question = (args as? QuizArgs)?.discussion?.id
    // headerText prefers the quiz title, then the preview name, then an empty string. Settings
    // are requested with the inbox layout off, so they are never null here. A quiz has no video,
    // so the questions-in-video button stays hidden.
    questionsController.openDiscussions(
        DiscussionArgs(
            discussionId = question ?: "",
            lessonId = (args as? QuizArgs)?.quizLessonId,
            courseId = (args as? QuizArgs)?.previewId,
            headerText = (title.value as? String) ?: (args as? QuizArgs)?.preview?.name
            ?: "",
            showQuestionsInVideoButton = false,
            bottomSheetSettings = createBottomSheetSettings(
                isInboxLayout = false,
                layoutController = layoutController
            )
        )
    )
}
