/*
 * Shows two duck challenge tiles, one at rank 0 and one at rank 999, both not completed, each with
 * a toggle callback that does nothing.
 */
package com.prinelix.android.ui.screens.friend.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTileItem

internal val duckChallengeTileLambda: @Composable ColumnScope.() -> Unit = {
    FriendStatisticsTile(StatisticsTileItem.DuckChallenge(0, false), onTileToggle = {})
    FriendStatisticsTile(StatisticsTileItem.DuckChallenge(999, false), onTileToggle = {})
}
