/*
 * Previews a VideosWatched tile for every PercentSegment value with videoCount 30 and an empty
 * click handler.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation.components

import com.prinelix.android.arch.presentation.preview.PreviewColumn

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.PercentSegment
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsTileItem

@Preview
@Composable
private fun VideosWatchedTilePreview() {
    PreviewColumn {
        // BOTTOM is paired with periodDays 0, and all other segments use 34.
        PercentSegment.entries.forEach { segment ->
            StatisticsTile(
                model = StatisticsTileItem.VideosWatched(
                    periodDays = if (segment == PercentSegment.BOTTOM) 0 else 34,
                    videoCount = 30,
                    relativeSegment = segment
                ),
                onClick = {}
            )
        }
    }
}
