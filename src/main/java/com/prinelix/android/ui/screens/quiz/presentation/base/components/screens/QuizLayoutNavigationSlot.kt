/*
 * Shows the questions navigation host only while the quiz state reports a pending option;
 * otherwise this slot composes nothing.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.prinelix.android.ui.screens.contentQuestions.navigation.QuestionsNavHost
import com.prinelix.android.ui.screens.purchase.success.presentation.UiCallbackLambda
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState

class QuizLayoutNavigationSlot(
    private val navController: NavHostController,
    private val stateProvider: () -> QuizViewState
){
    @Composable
    operator fun invoke(modifier: Modifier) {
        // State is read through the provider during composition, so the pendingOption check runs
        // again each time this slot recomposes.
        val state = stateProvider()
        if (state.pendingOption()) {
            QuestionsNavHost(
                navController = navController,
                callback = remember(stateProvider) { UiCallbackLambda(stateProvider, 10) },
                modifier = modifier
            )
        }
    }
}
