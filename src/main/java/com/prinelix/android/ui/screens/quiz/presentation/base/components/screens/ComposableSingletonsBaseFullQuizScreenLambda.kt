/*
 * A composable that takes a quiz state provider but has an empty body, so it never reads the state
 * and emits no UI.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.compose.runtime.Composable
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState

internal object ComposableSingletonsBaseFullQuizScreenLambda {
    @Composable
    operator fun invoke(stateProvider: () -> QuizViewState) {
    }
}
