/*
 * Suspends while collecting the bookmark icon StateFlow. A StateFlow never completes, so observe
 * returns only when its coroutine is cancelled.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import kotlinx.coroutines.flow.StateFlow

public class BookmarkObserveWhenLambda(
  private val `$receiver`: StateFlow<BookmarkIconState>,
  private val viewModel: SeparateVideoViewModel,
) {
  public suspend fun observe() {
    `$receiver`.collect(BookmarkObserveWhenCollector(viewModel))
  }
}
