/*
 * Applies a bookmark state only when its content id matches the current lesson. It stores the
 * state, writes its bookmark data into the lesson's bookmark content and reposts the lesson on
 * videoEvents. While lesson content is loading, it also updates the player arguments.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import com.prinelix.android.ui.screens.lesson.domain.entity.updatePlayerArgs
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class LessonViewModelObserveWhen9Collector(
    private val viewModel: LessonViewModel,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val state = value as BookmarkIconState
        with(viewModel.viewModelFlows as LessonFlows) {
            val isLessonContentLoading = viewModel.isLessonContentLoading()
            // Если current - это не тот, что в state, то скипаем
            if (lessonContent?.id != state.contentId) return

            bookmarkIconState.value = state

            var lessonFromStatus = lessonContent
            val newBookmarkPayload = state.bookmarkData
            val bookmarkContent = lessonFromStatus?.bookmarkContent
            // Mutates the bookmark content in place; lessonContent is then reassigned to the same
            // object.
            bookmarkContent?.setBookmarkData(newBookmarkPayload)

            lessonFromStatus?.let {
                lessonContent = it
            }
            lessonFromStatus?.let { videoEvents.post(it) }
            if (isLessonContentLoading) {
                updatePlayerArgs(isClearOverlay = true) {
                    it?.copy(bookmarkIconState = state)
                }
            }
        }
    }
}
