/*
 * The explanation pane of the separate-explanation layout: the questions navigation host, driven
 * by the nav controller the quiz hands to its view model. Its start destination is empty, so it
 * shows nothing until the view model navigates to the questions or discussions.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerViewModel
import com.prinelix.android.ui.screens.contentQuestions.navigation.QuestionsNavHost
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState

class QuizLayoutNavigationSlot(
    private val navController: NavHostController,
    private val stateProvider: () -> QuizViewState
){
    @Composable
    operator fun invoke(modifier: Modifier) {
        // The host stays composed, so its graph is set before the view model first navigates.
        // The feature controller comes from the explanation's video player view model.
        val videoPlayerViewModel = hiltViewModel<VideoPlayerViewModel>()
        QuestionsNavHost(
            controller = navController,
            featureController = { videoPlayerViewModel.featureController },
            modifier = modifier
        )
    }
}
