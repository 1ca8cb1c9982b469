/*
 * Shows or hides the exam type chooser in the current quiz screen state, depending on whether the
 * course subscription is active.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator

import com.prinelix.android.models.SubscriptionStatus
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.typeChooser.ExamSimulatorTypeChooserState
import kotlinx.coroutines.flow.update

internal suspend fun ExamSimulatorQuizViewModel.showExamTypeChooserDialog() {
    // The cached subscription is used before fetching; a missing one counts as unsubscribed, which
    // makes the chooser visible.
    val isSubscribed = (userSubscription ?: fetchCourseTitle())?.status == SubscriptionStatus.ACTIVE
    val typeChooserState = ExamSimulatorTypeChooserState(
        isVisible = !isSubscribed,
    )

    // Only landing and result states carry a chooser; any other state is left unchanged.
    viewModelFlows.screenState.update { currentState ->
        when (currentState) {
            is QuizScreenState.ExamSimulatorLanding -> currentState.copy(
                data = currentState.data.withTypeChooserState(typeChooserState)
            )

            is QuizScreenState.ExamSimulatorResult -> currentState.copy(
                examSimulatorTypeChooserState = typeChooserState
            )

            else -> currentState
        }
    }
}
