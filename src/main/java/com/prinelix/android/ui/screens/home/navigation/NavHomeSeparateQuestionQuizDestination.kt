/*
 * Builds the content of a navigation destination by obtaining a SeparateQuestionQuizViewModel
 * through Hilt and giving it to UULAComposeScreen with the separate-question quiz screen.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.quiz.presentation.separateQuestion.SeparateQuestionQuizViewModel

internal object NavHomeSeparateQuestionQuizDestination {
    /**
     * The entry argument is ignored, and hiltViewModel binds the quiz model to that entry so its
     * state persists through recomposition.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        UULAComposeScreen(
            { model: SeparateQuestionQuizViewModel -> SeparateQuestionQuizLambda(model) },
            hiltViewModel<SeparateQuestionQuizViewModel>()
        )
    }
}
