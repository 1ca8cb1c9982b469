/*
 * Sets the refreshing flag, sends RefreshInbox, then snaps the pull indicator back to 0 before
 * clearing the flag.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.MutableState
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxUIEvent

/**
 * Sends a refresh event and resets the pull-to-refresh indicator, marking the list as refreshing meanwhile.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun refreshInbox(
    isRefreshing: MutableState<Boolean>,
    pullToRefreshState: PullToRefreshState,
    onEvent: ((InboxUIEvent) -> Unit),
) {

    isRefreshing.value = true

    onEvent(
        InboxUIEvent.RefreshInbox
    )

    // onEvent is a plain call, so the event has already been dispatched when this suspend call
    // starts.
    pullToRefreshState.snapTo(0f)

    isRefreshing.value = false

}
