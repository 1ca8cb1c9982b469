/*
 * Renders one questions-answered tile for each PercentSegment entry, in declaration order, so
 * every segment variant appears in one column.
 */
package com.prinelix.android.ui.screens.friend.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.PercentSegment
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTileItem

/**
 * BOTTOM gets 0 percent and every other segment gets 23, so only the bottom tile shows 0. The
 * toggle callback does nothing.
 */
internal val questionsAnsweredTileLambda: @Composable ColumnScope.() -> Unit = {
    PercentSegment.entries.forEach { segment ->
        FriendStatisticsTile(
            tile =
            StatisticsTileItem.QuestionsAnswered(
                percent = if (segment == PercentSegment.BOTTOM) 0 else 23,
                segment = segment,
            ),
            onTileToggle = {},
        )
    }
}
