/*
 * Hosts the separate-question quiz as a Hilt fragment: initViewModel binds its fragment-scoped
 * view model, and Content passes its viewState and the view model as callback to the screen.
 */
package com.prinelix.android.ui.screens.quiz.presentation.separateQuestion

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizArgs
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizFragment

@AndroidEntryPoint(BaseQuizFragment::class)
class SeparateQuestionQuizFragment
    : Hilt_SeparateQuestionQuizFragment() {

    private val viewModel by viewModels<SeparateQuestionQuizViewModel>()

    override fun initViewModel() {
        bindViewModel(viewModel, true)
    }

    @Composable
    override fun Content() {
        // Both are passed as lambdas, so the screen reads the current values when it uses them,
        // not when Content is called.
        SeparateQuestionQuizScreen(
            viewState = { viewModel.viewState },
            fullQuizUICallback = { viewModel }
        )
    }
}
