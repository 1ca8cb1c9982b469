/*
 * Hosts the separate-question quiz as a Hilt fragment: initQuiz binds its fragment-scoped view
 * model, and Content passes the base fragment's viewState and fullQuizUICallback to the screen.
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

    override fun initQuiz() {
        bindViewModel(viewModel, initEmptyQuiz = true)
    }

    @Composable
    override fun Content() {
        // Both are passed as lambdas, so the screen reads the current values when it uses them,
        // not when Content is called.
        SeparateQuestionQuizScreen(
            viewState = { viewState },
            fullQuizUICallback = { fullQuizUICallback }
        )
    }
}
