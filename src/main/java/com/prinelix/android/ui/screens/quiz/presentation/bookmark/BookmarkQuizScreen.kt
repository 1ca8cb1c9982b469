/*
 * Renders the bookmark quiz screen by wrapping the shared quiz layout and filling its toolbar slot
 * with a bookmark toolbar. Quiz UI events go to the callback's onQuizUIEvent, and previous and
 * next clicks go to the callback's navigation methods. The view state and callback are passed as
 * lambdas, so each read inside the composables gets the instance current at that moment.
 */
package com.prinelix.android.ui.screens.quiz.presentation.bookmark

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.prinelix.android.R
import com.prinelix.android.ui.screens.quiz.domain.dto.IBookmarkQuizUICallback
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.BaseQuizScreen
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.QuizScreenContent
import com.prinelix.android.ui.screens.quiz.presentation.bookmark.components.BookmarkQuizToolbar

@Composable
fun BookmarkQuizScreen(
    viewState: () -> QuizViewState,
    bookmarkQuizUICallback: () -> IBookmarkQuizUICallback,
) {
    // The callback lambda is called once here, so the bound method reference keeps the instance
    // returned during this composition.
    BaseQuizScreen(
        onQuizUIEvent = bookmarkQuizUICallback()::onQuizUIEvent,
        viewState = viewState,
    ) {
        QuizScreenContent(
            viewState = viewState,
            callback = bookmarkQuizUICallback,
            { modifier ->
                val toolbarEvent by viewState().title.collectAsState()
                // Toolbar events are collected from the state's event flow, starting at null. When
                // answerOne() is true the toolbar gets an explicit title string; otherwise it
                // keeps its own default title.
                if (viewState().isOpenAiReactionEnabled() == true) {
                    BookmarkQuizToolbar(
                        toolbarEvent,
                        onPreviousClicked = { bookmarkQuizUICallback().onQuizPreviousClicked() },
                        onNextClicked = { bookmarkQuizUICallback().onQuizNextClicked() },
                        titleId = R.string.toolbar_mnt_text,
                        modifier = modifier,
                    )
                } else {
                    BookmarkQuizToolbar(
                        toolbarEvent,
                        onPreviousClicked = { bookmarkQuizUICallback().onQuizPreviousClicked() },
                        onNextClicked = { bookmarkQuizUICallback().onQuizNextClicked() },
                        modifier = modifier,
                    )
                }
            },
        )
    }
}
