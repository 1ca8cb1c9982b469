/*
 * Works like BookmarkNoteHintCollector but for the icon: each emitted BookmarkIconState replaces
 * only the icon slot of the shared bookmark state, through an atomic update so hint writes made at
 * the same time survive.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class BookmarkIconStateCollector(private val viewModel: BaseQuizViewModel<*>) : FlowCollector<BookmarkIconState> {
    override suspend fun emit(value: BookmarkIconState) {
        viewModel.flows.bookmarkState.update { current ->
            current.copy(bookmarkIconState = value)
        }
    }
}
