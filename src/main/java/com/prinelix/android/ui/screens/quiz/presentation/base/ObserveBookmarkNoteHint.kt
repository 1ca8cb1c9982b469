/*
 * Collects a bookmark state flow for the note hint and hands each value to
 * BookmarkNoteHintCollector, suspending until the flow ends or is cancelled.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<BookmarkIconState>.observeBookmarkNoteHint(
    viewModel: BaseQuizViewModel<*>
) {
    collect(BookmarkNoteHintCollector(viewModel))
}
