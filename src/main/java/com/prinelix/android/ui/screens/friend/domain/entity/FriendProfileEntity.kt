/*
 * These extensions turn a loaded friend, the current user and that user's statistics into the
 * friend profile screen state and tooltip state, and rebuild them when the sharing flag changes.
 * setFriendProfile stores the friend and statistics on FriendProfileFlows, and setFriendHidden
 * later rebuilds the statistics section from those stored values, so it has no effect on the
 * screen until setFriendProfile has run. Both paths use buildStatisticsState, so the visibility
 * rules are defined in one place.
 */
package com.prinelix.android.ui.screens.friend.domain.entity

import com.prinelix.android.models.community.friends.Friend
import com.prinelix.android.models.statistics.StatisticsDTO
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileScreenState
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileTooltipState
import com.prinelix.android.ui.screens.friend.domain.dto.StatisticsState
import com.prinelix.android.ui.screens.friend.presentation.FriendProfileFlows
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.buildTileItems
import kotlinx.coroutines.flow.update

fun FriendProfileFlows.setFriendProfile(
    friend: Friend,
    user: User,
    userStatistics: StatisticsDTO
) {
    this.friend = friend
    this.statistics = userStatistics

    // Missing grade names and avatars become empty strings, so the screen state never holds null
    // text or URLs.
    val friendScreenState = FriendProfileScreenState.Friend(
        fullName = friend.fullName,
        grade = friend.grade.name ?: "",
        backgroundColor = friend.backgroundColor,
        avatarUrl = friend.avatar.optImage ?: "",
        statisticsState = buildStatisticsState(friend, user, userStatistics)
    )
    screenState.value = friendScreenState

    tooltipState.value = FriendProfileTooltipState(
        isMyProfileVisible = friend.showCurrentUserStatistics
    )
}

/**
 * The branches are checked in order. When both flags are true, comparison tiles are built, but a
 * null friend.statistics falls back to Hidden. When only showCurrentUserStatistics is true, the
 * result is HiddenByFriend. Any other combination gives Hidden, including showFriendStatistics
 * true with showCurrentUserStatistics false.
 */
fun buildStatisticsState(
    friend: Friend,
    user: User,
    statisticsDto: StatisticsDTO
): StatisticsState {
    return when {
        // Statistics are only compared when both sides share them.
        friend.showCurrentUserStatistics && friend.showFriendStatistics ->
            friend.statistics?.let { statistics ->
                StatisticsState.Statistics(
                    friendName = friend.fullName,
                    tileItems = statistics.buildTileItems(
                        user1Avatar = friend.avatar.optImage ?: "",
                        user2Avatar = user.avatar?.optImage ?: "",
                        user1Name = friend.fullName,
                        statisticsDto = statisticsDto
                    )
                )
            } ?: StatisticsState.Hidden()

        friend.showCurrentUserStatistics ->
            StatisticsState.HiddenByFriend(friend.fullName)

        else ->
            StatisticsState.Hidden()
    }
}

fun FriendProfileFlows.setFriendHidden(isVisible: Boolean, user: User) {
    // The tooltip is updated before the null checks, so it follows isVisible even when no friend
    // has been loaded yet.
    tooltipState.update { it.copy(isMyProfileVisible = isVisible) }

    friend = friend?.copy(
        showCurrentUserStatistics = isVisible
    )

    val currentFriend = friend ?: return
    val currentStatistics = statistics ?: return

    // Only a Friend screen state gets its statistics replaced, and any other state is returned
    // unchanged.
    screenState.update {
        (it as? FriendProfileScreenState.Friend)?.withStatisticsState(
            statisticsState = buildStatisticsState(
                currentFriend,
                user,
                currentStatistics
            ),
        ) ?: it
    }
}
