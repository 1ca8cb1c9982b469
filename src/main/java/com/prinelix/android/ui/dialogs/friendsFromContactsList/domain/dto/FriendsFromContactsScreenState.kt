/*
 * Models what the contacts dialog shows: a permission step, or a contacts list that is loading,
 * filled, not subscribed or empty.
 */
package com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.dto

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.snapshots.SnapshotStateList

@Immutable
sealed interface FriendsFromContactsScreenState {
    data object PermissionRequest : FriendsFromContactsScreenState

    data object PermissionExplanation : FriendsFromContactsScreenState

    @Immutable
    sealed interface ContactsList : FriendsFromContactsScreenState {
        data object Skeleton : ContactsList

        /**
         * The items are an observable mutable list, so Compose redraws the rows when its entries
         * change.
         */
        data class List(val items: SnapshotStateList<FriendFromContactItem>) : ContactsList

        data object NotSubscribed : ContactsList

        data object Empty : ContactsList
    }
}
