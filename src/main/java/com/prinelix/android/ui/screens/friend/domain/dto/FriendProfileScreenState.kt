/*
 * Models the screen as either the Skeleton placeholder or a Friend holding display fields plus a
 * nested StatisticsState.
 */
package com.prinelix.android.ui.screens.friend.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
sealed interface FriendProfileScreenState {

    data class Friend(
        val fullName: String,
        val grade: String,
        val backgroundColor: String,
        val avatarUrl: String,
        val statisticsState: StatisticsState
    ) : FriendProfileScreenState {

        /**
         * Copies the Friend with only statistics changed; the other fields carry over unchanged.
         */
        fun withStatisticsState(statisticsState: StatisticsState): Friend = copy(
            statisticsState = statisticsState
        )

    }

    data object Skeleton : FriendProfileScreenState

    fun isSkeleton(): Boolean = when (this) {
        is Friend -> false
        is Skeleton -> true
    }
}
