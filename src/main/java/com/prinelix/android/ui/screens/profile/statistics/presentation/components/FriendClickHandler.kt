/*
 * Turns a tapped friends-list item into a screen event. A Friend sends FriendClicked with its id,
 * and AddFriendButton sends AddFriendClicked.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation.components

import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsFriendItem
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsUIEvent

/**
 * Implements the (StatisticsFriendItem) -> Unit type, so an instance can be passed directly as
 * friendItem's onClick.
 */
internal class FriendClickHandler(
    private val onEvent: (StatisticsUIEvent) -> Unit,
) : (StatisticsFriendItem) -> Unit {

    override fun invoke(item: StatisticsFriendItem) {
        // Skeleton and any other subtype send no event, so tapping a placeholder does nothing.
        when (item) {
            is StatisticsFriendItem.Friend -> onEvent(StatisticsUIEvent.FriendClicked(item.id))
            is StatisticsFriendItem.AddFriendButton -> onEvent(StatisticsUIEvent.AddFriendClicked)
            else -> Unit
        }
    }
}
