/*
 * Collects the bookmark icon StateFlow into the view model; a StateFlow never completes, so this
 * suspends until the calling coroutine is cancelled.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import kotlinx.coroutines.flow.StateFlow

internal suspend fun StateFlow<BookmarkIconState>.observeBookmarkIcon(viewModel: BaseQuizViewModel<*>) {
    collect(BookmarkIconStateCollector(viewModel))
}
