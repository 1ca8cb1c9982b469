/*
 * Holds one shared composable lambda that takes a quiz state provider and passes it straight to
 * ComposableSingletonsBaseFullQuizScreenLambda.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.compose.runtime.Composable
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState

object ComposableSingletonsBaseFullQuizScreen {
    val fullQuizScreenLambda = @Composable { it: () -> QuizViewState -> ComposableSingletonsBaseFullQuizScreenLambda(it) }
}
