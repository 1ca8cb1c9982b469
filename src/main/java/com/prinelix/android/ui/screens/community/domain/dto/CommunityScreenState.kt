/*
 * The community screen is always in exactly one of four states: a loading skeleton, a
 * not-subscribed prompt, a friends list, or an empty result.
 */
package com.prinelix.android.ui.screens.community.domain.dto

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.prinelix.android.ui.screens.community.domain.dto.items.IFriendRequest
import com.prinelix.android.ui.screens.community.domain.dto.items.IncomingFriendRequestItem

@Immutable
sealed interface CommunityScreenState {

    val isInteractive: Boolean

    /**
     * Returns true only for FriendsList and Empty, so any new case counts as content unless it is
     * added to this check.
     */
    fun hasContent(): Boolean {
        return this !is NotSubscribed && this !is Skeleton
    }

    data object Skeleton : CommunityScreenState {
        /**
         * Skeleton is the only case that reports itself as not interactive.
         */
        override val isInteractive: Boolean get() = false
    }

    data object NotSubscribed : CommunityScreenState {
        override val isInteractive: Boolean get() = true
    }

    /**
     * Each of the three paged lists has its own hasMore and isLoadingMore flags. The friends list
     * uses a star projection, so its items can only be read as Any?.
     */
    data class FriendsList(
        val incomingRequests: SnapshotStateList<IncomingFriendRequestItem>,
        val hasMoreIncomingRequests: Boolean,
        val friends: SnapshotStateList<*>,
        val hasMoreFriends: Boolean,
        val outgoingRequests: SnapshotStateList<IFriendRequest>,
        val hasMoreOutgoingRequests: Boolean,
        val isLoadingMoreIncomingRequests: Boolean,
        val isLoadingMoreFriends: Boolean,
        val isLoadingMoreOutgoingRequests: Boolean,
    ) : CommunityScreenState {
        override val isInteractive: Boolean get() = true

        /**
         * This empty companion object lets extension functions be declared on
         * FriendsList.Companion.
         */
        companion object
    }

    data object Empty : CommunityScreenState {
        override val isInteractive: Boolean get() = true
    }
}
