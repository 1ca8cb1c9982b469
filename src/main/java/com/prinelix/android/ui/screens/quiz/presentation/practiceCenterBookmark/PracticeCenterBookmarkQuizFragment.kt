/*
 * Hosts the practice-center bookmark quiz in a Hilt fragment: a fragment-scoped view model, bound
 * in initViewModel, feeds the Compose screen.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenterBookmark

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizFragment

@AndroidEntryPoint(BaseQuizFragment::class)
class PracticeCenterBookmarkQuizFragment : Hilt_PracticeCenterBookmarkQuizFragment() {
    private val viewModel by viewModels<PracticeCenterBookmarkQuizViewModel>()

    override fun initViewModel() {
        bindViewModel(viewModel, true)
    }

    @Composable
    override fun Content() {
        // State and callback are passed as lambdas, so viewModel.viewState is read each time the
        // screen invokes them, not captured once.
        PracticeCenterBookmarkQuizScreen(
            viewState = { viewModel.viewState },
            practiceCenterBookmarksUICallback = { viewModel }
        )
    }
}
