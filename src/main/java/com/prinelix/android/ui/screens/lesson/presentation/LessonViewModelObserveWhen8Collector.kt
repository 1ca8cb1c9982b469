/*
 * Routes each bookmark icon state. While the player has no arguments, it is posted as a content
 * event. Otherwise it is written into the existing player arguments with the overlay cleared. A
 * value that is not a BookmarkIconState throws ClassCastException.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import com.prinelix.android.ui.screens.lesson.domain.entity.updatePlayerArgs
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class LessonViewModelObserveWhen8Collector(
    private val viewModel: LessonViewModel,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val state = value as BookmarkIconState
        val flows = viewModel.viewModelFlows as LessonFlows
        // Пока у плеера нет аргументов, состояние закладки уходит событием
        if (flows.contentState.value == null) {
            flows.contentEvents.post(
                state,
            )
        } else {
            flows.updatePlayerArgs(isClearOverlay = true) { prevArgs ->
                prevArgs?.copy(
                    bookmarkIconState = state,
                )
            }
        }
    }
}
