/*
 * Finds the first selected message and scrolls to it only when it is off screen.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls to the first selected message if it is not currently visible
 */
internal suspend fun scrollToFirstSelected(
    viewState: InboxViewState,
    listState: LazyListState
) {

    val selectedItemIndex = viewState.items.indexOfFirst {
        it.isSelected
    }

    // indexOfFirst returns -1 when nothing is selected, and then the list is left as it is.
    if (selectedItemIndex >= 0) {
        val isVisible = listState.layoutInfo.visibleItemsInfo.any {
            it.index == selectedItemIndex
        }

        if (isVisible.not()) {
            listState.f(selectedItemIndex, 0)
        }
    }

}
