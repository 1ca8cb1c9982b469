/*
 * Builds one QuestionsAnswered tile per PercentSegment value inside a preview column, all with
 * totalCount 55 and an empty topDeltaDaysLabel.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation.components

import com.prinelix.android.arch.presentation.preview.PreviewColumn

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.PercentSegment
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsTileItem

@Preview
@Composable
private fun QuestionsAnsweredTilePreview() {
    PreviewColumn {
        // Looping over entries means any new segment appears here without edits; BOTTOM gets
        // periodDays 0 and every other segment 23.
        PercentSegment.entries.forEach { segment ->
            StatisticsTile(
                model = StatisticsTileItem.QuestionsAnswered(
                    periodDays = if (segment == PercentSegment.BOTTOM) 0 else 23,
                    totalCount = 55,
                    relativeSegment = segment,
                    topDeltaDaysLabel = ""
                ),
                onClick = {}
            )
        }
    }
}
