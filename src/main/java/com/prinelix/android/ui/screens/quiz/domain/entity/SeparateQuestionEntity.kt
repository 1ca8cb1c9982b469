/*
 * Extension functions on QuizFlows that update the question screen's state and report quiz
 * analytics events. They read the args and currentQuestion held by QuizFlows, and every analytics
 * call does nothing when args is null.
 */
package com.prinelix.android.ui.screens.quiz.domain.entity

import com.prinelix.android.models.lesson.quiz.IQuestionData
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestionStatus
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.random.RandomController
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizOpenQuestionState
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizFlows

fun QuizFlows<*>.updateCourseTitle(newName: String?) {
    // title gets the preview name from args, or null when args or its preview is missing,
    // before the question state is refreshed with newName.
    title.value = args?.preview?.name
    updateQuestionState(newName.orEmpty())
}

fun QuizFlows<*>.submitQuestionAnswer(
    result: IQuestionData?,
    analyticsController: IAnalyticsController,
    randomController: RandomController,
    cssStyles: String
) {
    // The result is applied and the state moved to SUBMITTED before the args check, so a null args
    // skips only the analytics event and never the state change.
    applySubmissionResult(result, null, true)
    updateQuestionState(
        cssStyles = cssStyles,
        newOpenQuestionState = QuizOpenQuestionState.SUBMITTED,
        passingRepetitionMode = randomController
    )

    val eventParams = args ?: return

    // correct is true only for a CORRECT status; a null result or any other status reports
    // false.
    analyticsController.trackUploadResult(
        courseName = eventParams.preview?.name.orEmpty(),
        questionId = result?.id.orEmpty(),
        correct = (result?.status ?: null) == QuizPassingQuestionStatus.CORRECT
    )
}

fun QuizFlows<*>.trackQuestionStart(analyticsController: IAnalyticsController) {
    val eventParams = args ?: return

    // The start and finish events report the preview's englishName, while the submission event
    // reports its name.
    analyticsController.trackQuestionPillTap(
        courseName = eventParams.preview?.englishName.orEmpty(),
        questionId = currentQuestion()?.question?.id.orEmpty(),
        qpe = currentQuestion()?.questionPill
    )
}

fun QuizFlows<*>.trackQuestionFinish(analyticsController: IAnalyticsController) {
    val eventParams = args ?: return

    analyticsController.trackQuestionPill(
        courseName = eventParams.preview?.englishName.orEmpty(),
        questionId = currentQuestion()?.question?.id.orEmpty(),
        questionPill = currentQuestion()?.questionPill
    )
}
