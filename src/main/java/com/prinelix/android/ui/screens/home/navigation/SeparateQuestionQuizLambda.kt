/*
 * Renders the separate-question quiz by handing SeparateQuestionQuizScreen two suppliers over the
 * same view model: one for its view state, one for the model itself as the full-quiz callback.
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
    // Each supplier is remembered per view model instance, so both survive recomposition and are
    // rebuilt only when the view model changes. The view state is read at each call.
    SeparateQuestionQuizScreen(
        viewState = remember(viewModel) { { viewModel.viewState } },
        fullQuizUICallback = remember(viewModel) { { viewModel } },
    )
}
