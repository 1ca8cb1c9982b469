/*
 * Holds the inbox screen's state: the observable list of messages plus a set of state flows and
 * flows.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Every flow is star-projected, so anyone who reads it gets untyped values and must cast them to
 * use them.
 */
class InboxViewState(
    /**
     * List to display inbox messages
     */
    val items: SnapshotStateList<InboxItem>,

    val itemsState: StateFlow<*>,
    val loadingState: StateFlow<*>,
    val refreshingState: StateFlow<*>,
    val errorState: StateFlow<*>,
    val emptyState: StateFlow<*>,
    val unreadCountState: StateFlow<*>,
    val selectionState: StateFlow<*>,
    val filteredItemsFlow: Flow<*>,
    val mappedItemsFlow: Flow<*>,
    val eventsState: StateFlow<*>,

    ) : CommonViewState()
