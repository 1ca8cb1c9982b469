/*
 * Sends LoadMore only when canLoadMore is true and items is non-empty, so an empty list never asks
 * for a page.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.compose.runtime.State
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxUIEvent

/**
 * Requests the next page when loading more is allowed and the list is not empty.
 */
suspend fun inboxLoadMoreEffect(
    viewState: InboxViewState,
    onEvent: (InboxUIEvent) -> Unit,
    canLoadMore: State<Boolean>,
) {
    if (canLoadMore.value && viewState.items.isNotEmpty()) onEvent(InboxUIEvent.LoadMore)
}
