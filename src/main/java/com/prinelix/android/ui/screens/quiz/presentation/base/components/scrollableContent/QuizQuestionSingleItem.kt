/*
 * Lazy-list item that renders one quiz question through QuestionContent. The question, its text
 * and its bookmark data arrive as constructor values and are passed through unchanged. At
 * composition it builds three remembered callbacks: an action lambda and a dispatch lambda, both
 * sharing onBookmarkClick and the states map, plus a suspend scroll callback over listState. The
 * states HashMap is passed by reference, so whatever those lambdas write into it is seen by every
 * other holder of the same map.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString

import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtons
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import com.prinelix.android.ui.screens.goals.main.presentation.components.ComponentActionLambda
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components.ComposeDispatchLambda
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent

internal class QuizQuestionSingleItem(
    private val question: QuizScreenState.Question,
    private val text: AnnotatedString,
    private val bookmark: ActionButtons.Bookmark?,
    private val bookmarkState: BookmarkIconState,
    private val onBookmarkClick: () -> Unit,
    private val states: HashMap<Int, PickedComponentState>,
    private val onEvent: (QuizUIEvent) -> Unit,
    private val listState: LazyListState
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Both lambdas stay cached until onBookmarkClick or the states map changes, so they are
        // not rebuilt on every recomposition.
        val onActionClick = remember(onBookmarkClick, states) {
            ComponentActionLambda(9, onBookmarkClick, states)
        }
        val onComposeDispatch = remember(onBookmarkClick, states) {
            ComposeDispatchLambda(onBookmarkClick, states)
        }
        // Scrolls the list to the question item with the given offset
        val scrollToQuestion = remember<suspend (Int) -> Unit>(listState) {
            { offset -> listState.f(1, offset) }
        }
        QuestionContent(
            question = question,
            text = text,
            bookmark = bookmark,
            bookmarkState = bookmarkState,
            onBookmarkClick = onBookmarkClick,
            onActionClick = onActionClick,
            onComposeDispatch = onComposeDispatch,
            onEvent = onEvent,
            scrollToQuestion = scrollToQuestion
        )
    }
}
