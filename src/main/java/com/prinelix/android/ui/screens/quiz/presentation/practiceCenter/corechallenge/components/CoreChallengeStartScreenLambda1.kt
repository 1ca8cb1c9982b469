/*
 * Renders the core challenge start screen with a fixed sample state that is partly answered and in
 * fix-mistakes mode, so that screen variant can be viewed alone.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.corechallenge.components

import androidx.compose.runtime.Composable
import com.prinelix.android.models.practiceCenter.PracticeCenterButtonState
import com.prinelix.android.models.practiceCenter.PracticeCenterProgressType
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState

internal class CoreChallengeStartScreenLambda1 {
    @Composable
    operator fun invoke() {
        // The button count of 7 equals 20 total minus 13 answered, so the sample's numbers agree
        // with each other.
        CoreChallengeStartScreen(
            screen = QuizScreenState.CoreChallengeStartScreen(
                totalQuestions = 20,
                answeredQuestions = 13,
                title = "الفيروسات",
                screenType = PracticeCenterProgressType.FixMistakes,
                buttonState = PracticeCenterButtonState.FixingMistakes(7)
            )
        )
    }
}
