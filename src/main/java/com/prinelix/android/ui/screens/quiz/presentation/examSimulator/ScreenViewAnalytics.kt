/*
 * Builds and sends the exam simulator screen-view analytics event for the given landing info. It
 * loads the course and subscription through the view model, derives a flow type and an attempt
 * state, maps both onto the Ampli event enums and tracks the event with the source screens from
 * the analytics controller.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator

import com.amplitude.ampli.ExamSimulatorScreenView
import com.amplitude.ampli.ampli
import com.prinelix.android.models.SubscriptionStatus
import com.prinelix.android.models.examSimulator.ExamSimulatorLandingInfo
import com.prinelix.android.models.lesson.quiz.QuizProgressStatus
import com.prinelix.android.ui.controllers.analytics.domain.dto.ExamSimulatorFlowType
import com.prinelix.android.ui.controllers.analytics.domain.dto.ExamSimulatorState

internal suspend fun ExamSimulatorQuizViewModel.screenViewAnalytics(state: ExamSimulatorLandingInfo?) {
    // Without landing info nothing is fetched or tracked.
    if (state == null) return

    // A null course is allowed; the event then falls back to an empty course id and name.
    val course = courseController.fetchLessons(viewModelFlows.argsTitle, true)
    val subscription = fetchCourseTitle()

    // An attempt in progress takes precedence over the subscription; otherwise only an ACTIVE
    // status gives the subscribed flow, and a null subscription counts as unsubscribed.
    val examType = if (state.isInProgress) ExamSimulatorFlowType.NOT_FINISHED_ATTEMPT_FLOW else {
        if (subscription?.status == SubscriptionStatus.ACTIVE) ExamSimulatorFlowType.SUBSCRIBED_FLOW
        else ExamSimulatorFlowType.UNSUBSCRIBED_FLOW
    }
    // STARTED and PROCESSING both count as unfinished; any status not listed here falls to
    // NO_ATTEMPTS.
    val examState = when (state.progressStatus) {
        QuizProgressStatus.STARTED -> ExamSimulatorState.UNFINISHED_ATTEMPT
        QuizProgressStatus.COMPLETED -> ExamSimulatorState.FINISHED_ATTEMPT
        QuizProgressStatus.PROCESSING -> ExamSimulatorState.UNFINISHED_ATTEMPT
        QuizProgressStatus.FAILED -> ExamSimulatorState.FAILED_TO_ANALYSE
        else -> ExamSimulatorState.NO_ATTEMPTS
    }

    // Map the app's analytics enums onto the Ampli event enums
    val ampliFlowType = when (examType) {
        ExamSimulatorFlowType.SUBSCRIBED_FLOW -> ExamSimulatorScreenView.FlowType.SUBSCRIBED_FLOW
        ExamSimulatorFlowType.UNSUBSCRIBED_FLOW -> ExamSimulatorScreenView.FlowType.UNSUBSCRIBED_FLOW
        ExamSimulatorFlowType.NOT_FINISHED_ATTEMPT_FLOW -> ExamSimulatorScreenView.FlowType.NOT_FINISHED_ATTEMPT_FLOW
    }
    val ampliExamState = when (examState) {
        ExamSimulatorState.NO_ATTEMPTS -> ExamSimulatorScreenView.ExamState.NO_ATTEMPTS
        ExamSimulatorState.UNFINISHED_ATTEMPT -> ExamSimulatorScreenView.ExamState.UNFINISHED_ATTEMPT
        ExamSimulatorState.FINISHED_ATTEMPT -> ExamSimulatorScreenView.ExamState.FINISHED_ATTEMPT
        ExamSimulatorState.FAILED_TO_ANALYSE -> ExamSimulatorScreenView.ExamState.FAILED_TO_ANALYSE_ATTEMPT
    }
    val sourceScreen = analyticsController.sourceScreen
    val previousSourceScreen = analyticsController.previousSourceScreen()

    // The time limit is multiplied by 60 for the duration, so a limit of 90 is sent as 5400.
    ampli.track(
        ExamSimulatorScreenView(
            courseId = course?.id ?: "",
            courseName = course?.englishName ?: "",
            durationOfExam = state.timeLimit * 60,
            examName = state.examSimulatorName,
            examState = ampliExamState,
            flowType = ampliFlowType,
            grade = state.grade.name.orEmpty(),
            numberOfTasks = state.questionsCount,
            previousSourceScreen = previousSourceScreen,
            sourceScreen = sourceScreen,
        )
    )
}
