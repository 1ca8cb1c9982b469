/*
 * Holds what the home toolbar shows: two button states, a new-friend-request flag and the current
 * streak.
 */
package com.prinelix.android.ui.screens.home.main.domain.dto

import com.prinelix.android.ui.common.widjets.streaks.domain.dto.CurrentStreakItem

data class HomeToolbarState(
    val instructionHubButtonState: InstructionHubButtonState,
    val friendsButtonState: FriendsButtonState,
    val hasNewFriendshipRequests: Boolean,
    val streakState: CurrentStreakItem,
)
