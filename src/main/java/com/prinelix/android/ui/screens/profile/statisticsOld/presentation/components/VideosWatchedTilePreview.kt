/*
 * Previews a VideosWatched tile for every PercentSegment entry, using named arguments for the
 * count and the segment.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.PercentSegment
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTileItem

@Preview
@Composable
private fun ColumnScope.VideosWatchedTilePreview() {
    PercentSegment.entries.forEach { segment ->
        StatisticsTile(
            item = StatisticsTileItem.VideosWatched(
                videosWatchedCount = if (segment == PercentSegment.BOTTOM) 0 else 34,
                percentSegment = segment
            ),
        ) {}
    }
}
