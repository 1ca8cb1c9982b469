/*
 * Renders one videos-watched tile for each PercentSegment entry, in declaration order, each with
 * 30 videos to watch, a fixed name and a no-op toggle.
 */
package com.prinelix.android.ui.screens.friend.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.PercentSegment
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTileItem

/**
 * The percent depends only on the segment: BOTTOM gets 0 and every other segment gets 34.
 */
internal val videosWatchedTileLambda: @Composable ColumnScope.() -> Unit = {
    PercentSegment.entries.forEach { segment ->
        FriendStatisticsTile(
            tile =
            StatisticsTileItem.VideosWatched(
                percent = if (segment == PercentSegment.BOTTOM) 0 else 34,
                videosToWatch = 30,
                segment = segment,
                name = "Alex",
            ),
            onTileToggle = {},
        )
    }
}
