/*
 * Hilt-injected fragment for the bookmark quiz: loadContent binds the lazily created view model,
 * and ScreenContent renders BookmarkQuizScreen.
 */
package com.prinelix.android.ui.screens.quiz.presentation.bookmark

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookmarkQuizFragment : QuizFragment<BookmarkQuizViewModel>() {
    private val viewModel by viewModels<BookmarkQuizViewModel>()

    override fun loadContent() {
        bindViewModel(viewModel, true)
    }

    @Composable
    override fun ScreenContent() {
        // Property references are passed, so the screen reads the current state and event on every
        // access.
        BookmarkQuizScreen(::state, ::currentEvent)
    }
}
