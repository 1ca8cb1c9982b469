/*
 * Previews one StudyDuration tile per StudyDurationTopSegment value, all sharing sleepMinutes 6
 * and goalMinutes 22.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation.components

import com.prinelix.android.arch.presentation.preview.PreviewColumn

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.models.statistics.StudyDurationTopSegment
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsTileItem

@Preview
@Composable
private fun StudyDurationTilePreview() {
    PreviewColumn {
        // Entries run in reverse declaration order; TIME_TO_STUDY gets zero study minutes and zero
        // sleep hours, while every other segment gets 8 minutes and 43 hours, so the zero case
        // sits beside filled ones.
        StudyDurationTopSegment.entries.reversed().forEach { segment ->
            StatisticsTile(
                item = StatisticsTileItem.StudyDuration(
                    topSegment = segment,
                    studyMinutes = if (segment == StudyDurationTopSegment.TIME_TO_STUDY) 0 else 8,
                    sleepHours = if (segment == StudyDurationTopSegment.TIME_TO_STUDY) 0 else 43,
                    sleepMinutes = 6,
                    goalMinutes = 22,
                ),
                onUIEvent = {},
            )
        }
    }
}
