/*
 * Supplies a fixed friend profile used by the header sample and the preview provider.
 */
package com.prinelix.android.ui.screens.friend.presentation.components

import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileScreenState
import com.prinelix.android.ui.screens.friend.domain.dto.StatisticsState

object FriendProfileScreenStateMock {

    /**
     * Keeps every field fixed except the statistics passed in, so samples differ only in how their
     * statistics are shown.
     */
    fun mockFriend(statistics: StatisticsState): FriendProfileScreenState.Friend =
        FriendProfileScreenState.Friend(
            name = "Neque porro quisquam est qui dolorem ipsum quia dolor sit amet",
            tag = "Grade 12",
            userStringId = "",
            colorHex = "#5918BE",
            statistics = statistics,
        )
}
