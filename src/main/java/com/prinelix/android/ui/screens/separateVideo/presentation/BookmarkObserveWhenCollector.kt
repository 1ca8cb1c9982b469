/*
 * Applies each new bookmark icon state to the view model's SeparateVideoFlow. The icon state is
 * always stored. The bookmark data is copied into the displayed lessonContent only when that
 * content's id matches the state's contentId, and the content is then emitted again on
 * lessonContentFlow.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import kotlinx.coroutines.flow.FlowCollector

public class BookmarkObserveWhenCollector(
  private val viewModel: SeparateVideoViewModel,
) : FlowCollector<BookmarkIconState> {
  override suspend fun emit(value: BookmarkIconState) {
    val state: BookmarkIconState = value
    val viewModelFlows: SeparateVideoFlow = viewModel.viewModelFlows
    viewModelFlows.bookmarkIconState.value = state
    val data = state.bookmarkData
    val lessonContent: LessonContent? = viewModelFlows.lessonContent
    // Only the currently shown content takes over the new bookmark data
    if (lessonContent != null && lessonContent.id == state.contentId) {
      // If the content has no bookmarkContent, the data is not stored, but the content is still
      // emitted again below.
      lessonContent.bookmarkContent?.bookmarkData = data
      viewModelFlows.lessonContent = lessonContent
      viewModelFlows.lessonContentFlow.tryEmit(lessonContent)
    }
  }
}
