/*
 * Hilt-injected fragment for the bookmark quiz: loadContent binds the lazily created view model,
 * and ScreenContent renders BookmarkQuizScreen.
 */
package com.prinelix.android.ui.screens.quiz.presentation.bookmark

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizFragment

@AndroidEntryPoint(BaseQuizFragment::class)
class BookmarkQuizFragment : Hilt_BookmarkQuizFragment() {
    private val viewModel by viewModels<BookmarkQuizViewModel>()

    override fun loadContent() {
        bindViewModel(viewModel, true)
    }

    @Composable
    override fun Content() {
        // Property references are passed, so the screen reads the current state and event on every
        // access.
        BookmarkQuizScreen(::state, ::currentEvent)
    }
}
