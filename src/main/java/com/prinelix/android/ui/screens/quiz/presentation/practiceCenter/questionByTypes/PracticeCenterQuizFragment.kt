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
    override val viewModel by viewModels<PracticeCenterQuizViewModel>()

    override fun initViewModelState() {
        initViewModel(viewModel, true)
    }

    @Composable
    override fun Content() {
        // Colors go in as lambdas, so each read gets the current value.
        practiceCenterQuizScreen(
            { statusBarColorG }, { navigationBarColorG }
        )
    }
}
