/*
 * Handles leaving the exam simulator in one of three ways, checked in order: restriction mode, AI
 * support, and otherwise a confirm dialog. Under restriction, cancelling from a question opens the
 * questions sidebar and hides the exit dialog. Cancelling from the result screen sends an
 * exit-click analytics event and then returns to the landing state. With AI support, it sends the
 * quiz analytics event and navigates back. In every other case, leaving needs the user to confirm
 * in a dialog.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator

import androidx.navigation.NavHostController
import com.amplitude.ampli.ExamSimulatorResultScreenExitClick
import com.amplitude.ampli.ampli
import com.prinelix.android.ui.controllers.analytics.domain.dto.ExamSimulatorExamType
import com.prinelix.android.ui.controllers.analytics.presentation.examSimulator.ExamSimulatorAnalyticsController
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState

public fun ExamSimulatorQuizViewModel.onQuizCancel() {
    if (isRestrictionActive()) {
        if (viewModelFlows.screenState.value is QuizScreenState.Question) {
            openQuestionsSidebar()
            updateResultScreenState(showExitExamSimulatorDialog = false)
        } else {
            (viewModelFlows.screenState.value as? QuizScreenState.ExamSimulatorResult)?.let { resultState ->
                val correctAnswers = resultState.correctAnswersCount
                val wrongAnswers = resultState.incorrectAnswersCount
                val score = resultState.scorePercent
                val duration = viewModelFlows.quizPassing?.duration
                val examType = ExamSimulatorExamType.ONLINE_EXAM
                val controller = examSimulatorAnalyticsController
                // Time spent stays null when there is no passing or no duration, and then the
                // property is left out of the event below.
                val timeSpent = duration?.let { ExamSimulatorAnalyticsController.parseTimeSpentSeconds(it) }
                // examType is always ONLINE_EXAM here, so this mapping always yields the online
                // exam value.
                val ampliExamType = when (examType) {
                    ExamSimulatorExamType.ONLINE_EXAM -> ExamSimulatorResultScreenExitClick.ExamType.ONLINE_EXAM
                    ExamSimulatorExamType.PRINTED_EXAM -> ExamSimulatorResultScreenExitClick.ExamType.PRINTED_EXAM
                    else -> null
                }
                val sourceScreen = controller.getSourceScreen()
                val previousSourceScreen = controller.getPreviousSourceScreen()
                val event = ExamSimulatorResultScreenExitClick()
                event.eventType = "Exam simulator result screen exit click"
                // Optional properties are only added when they have a value
                event.eventProperties = mutableMapOf<String, Any?>(
                    "exam correct answers" to correctAnswers,
                    "exam incorrect answers" to wrongAnswers,
                    "exam score" to score,
                    *(if (timeSpent != null) arrayOf<Pair<String, Any?>>("exam time spent" to timeSpent)
                    else emptyArray()),
                    *(if (ampliExamType != null) arrayOf<Pair<String, Any?>>("exam type" to ampliExamType.value)
                    else emptyArray()),
                    "previous source screen" to previousSourceScreen,
                    "source screen" to sourceScreen,
                )
                ampli.track(event)
            }
            // This runs whether or not the state was a result screen; the safe cast above only
            // guards the analytics event.
            initLanding()
        }
    } else if (hasOpenAiSupport()) {
        viewModelFlows.sendQuizAnalyticsEvent(
            practiceType = practiceType,
            analyticsController = analyticsController
        )
        val navController = navigationController
        // A NavHostController pops its own back stack, and any other controller uses navigateBack.
        if (navController is NavHostController) {
            navController.popBackStack()
        } else {
            navController.navigateBack()
        }
    } else {
        // Nothing navigates here; leaving depends on the user's answer to the dialog.
        viewModelFlows.showDialog(Dialog.CONFIRM_EXIT_EXAM_SIMULATOR)
    }
}
