/*
 * Previews one StudyDuration tile for each StudyDurationTopSegment, iterating the entries in
 * reverse declaration order.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.prinelix.android.models.statistics.StudyDurationTopSegment
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTileItem

@Preview
@Composable
private fun ColumnScope.StudyDurationTilePreview() {
    StudyDurationTopSegment.entries.reversed().forEach { segment ->
        val durationHours = if (segment == StudyDurationTopSegment.TIME_TO_STUDY) {
            0
        } else {
            8
        }
        val comparableDuration = if (segment == StudyDurationTopSegment.TIME_TO_STUDY) {
            0
        } else {
            43
        }

        // The last two arguments stay at 6 and 22 for every tile, so only the segment and the
        // first two numbers change.
        StatisticsTile(
            item = StatisticsTileItem.StudyDuration(
                segment,
                durationHours,
                comparableDuration,
                6,
                22
            ),
        ) {}
    }
}
