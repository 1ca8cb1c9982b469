/*
 * Builds the practice-center bookmark quiz screen: BaseQuizScreen wraps the shared
 * QuizScreenContent, whose toolbar slot holds a bookmark toolbar with the quiz title, a close
 * action and a remove-bookmark action.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenterBookmark

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.prinelix.android.ui.screens.quiz.domain.dto.IPracticeCenterBookmarksQuizUICallback
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.BaseQuizScreen
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.QuizScreenContent
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenterBookmark.components.BookmarkPCQuizToolbar

@Composable
fun PracticeCenterBookmarkQuizScreen(
    viewState: () -> QuizViewState,
    practiceCenterBookmarksUICallback: () -> IPracticeCenterBookmarksQuizUICallback
) {
    // The callback is resolved once per composition to supply the onQuizUIEvent reference, while
    // the toolbar actions call the provider again on each click.
    val flashCardQuizUICallback = practiceCenterBookmarksUICallback.invoke()
    // The toolbar collects the title as Compose state and recomposes with each new one.
    BaseQuizScreen(
        viewState = viewState,
        onUIEvent = flashCardQuizUICallback::onQuizUIEvent,
    ) {
        QuizScreenContent(viewState, practiceCenterBookmarksUICallback, { modifier ->
            BookmarkPCQuizToolbar(
                title = viewState.invoke().title.collectAsState().value.orEmpty(),
                onBackButtonClicked = { practiceCenterBookmarksUICallback().onQuizUIEvent(QuizUIEvent.CloseButtonClicked) },
                onTextButtonClicked = { practiceCenterBookmarksUICallback().onRemoveBookMark() },
                modifier = modifier
            )
        })
    }
}
