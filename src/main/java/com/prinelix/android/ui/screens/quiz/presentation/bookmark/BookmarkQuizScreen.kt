/*
 * Renders the bookmark quiz screen by wrapping the shared quiz layout and filling its toolbar slot
 * with a bookmark toolbar. Quiz UI events, the toolbar's close and text buttons included, go to
 * the callback's onQuizUIEvent. The view state and callback are passed as
 * lambdas, so each read inside the composables gets the instance current at that moment.
 */
package com.prinelix.android.ui.screens.quiz.presentation.bookmark

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.prinelix.android.R
import com.prinelix.android.ui.screens.quiz.domain.dto.IBookmarkQuizUICallback
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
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
        onUIEvent = bookmarkQuizUICallback()::onQuizUIEvent,
        viewState = viewState,
    ) {
        QuizScreenContent(
            viewState = viewState,
            callback = bookmarkQuizUICallback,
            { modifier ->
                val toolbarEvent by viewState().title.collectAsState()
                // The title is collected from the state. When OpenAI reactions are enabled the
                // toolbar's text button gets another text; otherwise it keeps its default text.
                if (viewState().isOpenAiReactionEnabled() == true) {
                    BookmarkQuizToolbar(
                        toolbarEvent,
                        onBackButtonClicked = { bookmarkQuizUICallback().onQuizUIEvent(QuizUIEvent.CloseButtonClicked) },
                        onTextButtonClicked = { bookmarkQuizUICallback().onQuizUIEvent(QuizUIEvent.BookmarkQuizToolbarButtonClicked) },
                        textId = R.string.toolbar_mnt_text,
                        modifier = modifier,
                    )
                } else {
                    BookmarkQuizToolbar(
                        toolbarEvent,
                        onBackButtonClicked = { bookmarkQuizUICallback().onQuizUIEvent(QuizUIEvent.CloseButtonClicked) },
                        onTextButtonClicked = { bookmarkQuizUICallback().onQuizUIEvent(QuizUIEvent.BookmarkQuizToolbarButtonClicked) },
                        modifier = modifier,
                    )
                }
            },
        )
    }
}
