/*
 * List key function that reads the item at an index but always returns null.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxItem

class ItemsDefaultListKey(
    private val items: SnapshotStateList<InboxItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside the list throws here, before null is returned.
        items[index]
        return null
    }
}
