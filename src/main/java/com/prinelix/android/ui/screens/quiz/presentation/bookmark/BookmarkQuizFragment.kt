/*
 * Hilt-injected fragment for the bookmark quiz: initViewModel binds the lazily created view model,
 * and Content renders BookmarkQuizScreen.
 */
package com.prinelix.android.ui.screens.quiz.presentation.bookmark

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizFragment

@AndroidEntryPoint(BaseQuizFragment::class)
class BookmarkQuizFragment : Hilt_BookmarkQuizFragment() {
    private val viewModel by viewModels<BookmarkQuizViewModel>()

    override fun initViewModel() {
        bindViewModel(viewModel, true)
    }

    @Composable
    override fun Content() {
        // Both are passed as lambdas, so the screen reads the current values when it uses them.
        BookmarkQuizScreen(
            viewState = { viewModel.viewState },
            bookmarkQuizUICallback = { viewModel },
        )
    }
}
