/*
 * Renders the same start screen with a fresh sample state: nothing answered yet and the common
 * progress type.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.corechallenge.components

import androidx.compose.runtime.Composable
import com.prinelix.android.models.practiceCenter.PracticeCenterButtonState
import com.prinelix.android.models.practiceCenter.PracticeCenterProgressType
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState

internal class CoreChallengeStartScreenLambda2 {
    @Composable
    operator fun invoke() {
        // AnswerQuestions gets 20, which equals totalQuestions minus the 0 answered questions.
        CoreChallengeStartScreen(
            screen = QuizScreenState.CoreChallengeStartScreen(
                totalQuestions = 20,
                answeredQuestions = 0,
                title = "الفيروسات",
                screenType = PracticeCenterProgressType.Common,
                buttonState = PracticeCenterButtonState.AnswerQuestions(20)
            )
        )
    }
}
