/*
 * Renders the separate-question quiz by handing SeparateQuestionQuizScreen two
 * QuizViewStateProvider instances over the same view model, told apart by the constants 0 and 1.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.quiz.presentation.separateQuestion.SeparateQuestionQuizScreen
import com.prinelix.android.ui.screens.quiz.presentation.separateQuestion.SeparateQuestionQuizViewModel

@Composable
fun SeparateQuestionQuizLambda(
    viewModel: SeparateQuestionQuizViewModel,
): Unit = with(viewModel) {
    // Each provider is remembered per view model instance, so both survive recomposition and are
    // rebuilt only when the view model changes.
    SeparateQuestionQuizScreen(
        state = remember(viewModel) { QuizViewStateProvider(viewModel, 0) },
        feedback = remember(viewModel) { QuizViewStateProvider(viewModel, 1) },
    )
}
