/*
 * Renders FriendProfileHeader for the shared mock friend with StatisticsState.Hidden, padded by
 * contentPadding, so the header shows with fixed sample data.
 */
package com.prinelix.android.ui.screens.friend.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.contentPadding
import com.prinelix.android.ui.screens.friend.domain.dto.StatisticsState

internal val headerMockLambda: @Composable () -> Unit = {
    FriendProfileHeader(
        state =
        FriendProfileScreenStateMock.mockFriend(
            statistics = StatisticsState.Hidden()
        ),
        modifier = Modifier.padding(contentPadding)
    )
}
