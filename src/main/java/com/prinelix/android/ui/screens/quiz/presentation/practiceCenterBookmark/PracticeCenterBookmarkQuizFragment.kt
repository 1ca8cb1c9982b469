/*
 * Hosts the practice-center bookmark quiz in a Hilt fragment: a fragment-scoped view model starts
 * the quiz through initQuizWith and feeds the Compose screen.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenterBookmark

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizFragment

@AndroidEntryPoint(BaseQuizFragment::class)
class PracticeCenterBookmarkQuizFragment : Hilt_PracticeCenterBookmarkQuizFragment() {
    private val viewModel by viewModels<PracticeCenterBookmarkQuizViewModel>()

    override fun initQuiz() {
        initQuizWith(viewModel, isMarkCompleteEnabled = true)
    }

    @Composable
    override fun Content() {
        // State and callback are passed as lambdas, so viewModel.state is read each time the
        // screen invokes them, not captured once.
        PracticeCenterBookmarkQuizScreen(
            viewState = { viewModel.state },
            practiceCenterBookmarksUICallback = { viewModel.requestPracticeCenterBookmarksQuizUICallback() }
        )
    }
}
