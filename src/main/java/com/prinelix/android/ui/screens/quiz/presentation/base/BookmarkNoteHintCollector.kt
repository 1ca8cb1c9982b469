/*
 * Writes each emitted BookmarkIconState into the note-hint slot of the view model's shared
 * bookmark state and leaves the icon state held there untouched.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class BookmarkNoteHintCollector(
    private val viewModel: BaseQuizViewModel<*>
) : FlowCollector<BookmarkIconState> {
    override suspend fun emit(value: BookmarkIconState) {
        // update retries the copy if another writer, such as BookmarkIconStateCollector, changes
        // the state at the same time, so neither write is lost.
        viewModel.flows.bookmarkState.update { current ->
            current.copy(bookmarkNoteHintState = value)
        }
    }
}
