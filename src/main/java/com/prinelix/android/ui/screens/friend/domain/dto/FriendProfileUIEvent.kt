/*
 * Lists the actions the friend profile screen can report, as a sealed set so a handler can match
 * every case exhaustively.
 */
package com.prinelix.android.ui.screens.friend.domain.dto

import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticType

sealed interface FriendProfileUIEvent {

    data object BackClicked : FriendProfileUIEvent

    data class InformationClicked(val type: StatisticType) : FriendProfileUIEvent

    data object PulledToRefresh : FriendProfileUIEvent

    data object RemoveFriendClicked : FriendProfileUIEvent

    // Not a singleton, but all instances compare equal.
    class RemoveFriendConfirmed : FriendProfileUIEvent {
        /**
         * The identity check is a shortcut; any other RemoveFriendConfirmed is equal too.
         */
        override fun equals(other: Any?): Boolean = this === other || other is RemoveFriendConfirmed

        /**
         * A fixed hash keeps hashCode consistent with equals, since every instance is equal.
         */
        override fun hashCode(): Int = -968978679

        override fun toString(): String = "RemoveFriendConfirmed"
    }

    /**
     * Source records whether the visibility request came from the tooltip or the button.
     */
    data class UpdateProfileVisibilityClicked(
        val source: Source
    ) : FriendProfileUIEvent {
        enum class Source {
            TOOLTIP, BUTTON
        }
    }
}
