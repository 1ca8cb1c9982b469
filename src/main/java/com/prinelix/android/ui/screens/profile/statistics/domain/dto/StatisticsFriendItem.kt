/*
 * Models the entries of a friend row: real friends plus fixed add-friend and skeleton
 * placeholders, each giving a key for the list.
 */
package com.prinelix.android.ui.screens.profile.statistics.domain.dto

sealed class StatisticsFriendItem {
    /**
     * Friends use their id as the key, so repeated Skeleton entries all share the key skeleton.
     */
    abstract fun key(): String
    /**
     * Only Friend overrides this, so both placeholders always report offline.
     */
    open val isOnline: Boolean
        get() = false

    data object AddFriendButton : StatisticsFriendItem() {
        override fun key(): String = "add_friend"
    }

    data class Friend(
        val id: String,
        val fullName: String,
        val avatarUrl: String?,
        override val isOnline: Boolean,
    ) : StatisticsFriendItem() {
        override fun key(): String = id
    }

    data object Skeleton : StatisticsFriendItem() {
        override fun key(): String = "skeleton"
    }
}
