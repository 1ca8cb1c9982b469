/*
 * Models the entries of the friend row: real friends, an add-friend button and loading
 * placeholders, each exposing a supplied or fixed id.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto

sealed class StatisticsFriendItem {
    /**
     * Only Friend reports online status; the other items are always offline.
     */
    open val isOnline: Boolean
        get() = false
    abstract val id: String

    data class Friend(
        override val id: String,
        val fullName: String,
        val avatarUrl: String?,
        override val isOnline: Boolean
    ) : StatisticsFriendItem()

    data object AddFriendButton : StatisticsFriendItem() {
        override val id: String
            get() = "add_friend"
    }

    data object Skeleton : StatisticsFriendItem() {
        override val id: String
            get() = "skeleton"
    }
}
