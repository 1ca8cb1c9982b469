/*
 * Builds the practice-center bookmark quiz screen: BaseQuizScreen wraps the shared
 * QuizScreenContent, whose toolbar slot holds a bookmark toolbar with remove-bookmark and
 * mark-complete actions.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenterBookmark

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.prinelix.android.ui.screens.quiz.domain.dto.IPracticeCenterBookmarksQuizUICallback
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
    // The toolbar collects eventFlow as Compose state starting from null, so it sees no event
    // until one is emitted and recomposes with each new one.
    BaseQuizScreen(
        quizScreen = {
            QuizScreenContent(viewState, practiceCenterBookmarksUICallback, { modifier ->
                BookmarkPCQuizToolbar(
                    quizViewEvent = viewState.invoke().eventFlow.collectAsState(initial = null).value,
                    onRemoveBookMark = { practiceCenterBookmarksUICallback().onRemoveBookMark() },
                    onMarkComplete = { practiceCenterBookmarksUICallback().onMarkComplete() },
                    modifier = modifier
                )
            })
        },
        viewState = viewState,
        onQuizUIEvent = flashCardQuizUICallback::onQuizUIEvent
    )
}
