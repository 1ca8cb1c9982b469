/*
 * Hilt entry-point fragment that binds the practice center view model to the generic quiz base and
 * renders its Compose screen.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizFragment

@AndroidEntryPoint(BaseQuizFragment::class)
class PracticeCenterQuizFragment : Hilt_PracticeCenterQuizFragment() {
    private val viewModel by viewModels<PracticeCenterQuizViewModel>()

    override fun initViewModel() {
        bindViewModel(viewModel, true)
    }

    @Composable
    override fun Content() {
        // Both are passed as lambdas, so the screen reads the current values when it uses them.
        PracticeCenterQuizScreen(
            viewState = { viewModel.viewState },
            practiceCenterUICallback = { viewModel },
        )
    }
}
