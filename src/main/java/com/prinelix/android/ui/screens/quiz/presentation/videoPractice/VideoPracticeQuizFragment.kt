/*
 * Shows the full quiz screen for video practice in a Hilt-injected fragment.
 */
package com.prinelix.android.ui.screens.quiz.presentation.videoPractice

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.prinelix.android.ui.screens.quiz.presentation.full.FullQuizScreen
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizFragment

@AndroidEntryPoint(BaseQuizFragment::class)
class VideoPracticeQuizFragment : Hilt_VideoPracticeQuizFragment() {
    private val viewModel by viewModels<VideoPracticeQuizViewModel>()

    override fun initViewModel() {
        bindViewModel(viewModel, true)
    }

    @Composable
    override fun Content() {
        // Both are passed as lambdas, so the screen reads the current values when it uses them.
        FullQuizScreen(
            viewState = { viewModel.viewState },
            fullQuizUICallback = { viewModel },
        )
    }
}
