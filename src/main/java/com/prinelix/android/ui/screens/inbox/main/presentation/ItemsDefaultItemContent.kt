/*
 * Looks up one inbox message by its position in the list and hands it, together with the event
 * callback, to renderMessage.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxItem
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxUIEvent

/**
 * Renders the message at [index] of [items].
 */
@Composable
fun LazyItemScope.ItemsDefaultItemContent(
    items: SnapshotStateList<InboxItem>,
    itemContent: (InboxUIEvent) -> Unit,
    index: Int,
) {
    // The index must be within items, or this lookup throws.
    val item = items[index]
    renderMessage(item, itemContent)
}
