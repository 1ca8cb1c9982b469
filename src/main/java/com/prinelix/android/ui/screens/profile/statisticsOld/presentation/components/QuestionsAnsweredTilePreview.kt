/*
 * Previews one QuestionsAnswered tile for every PercentSegment entry, drawing the tiles in
 * declaration order.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.PercentSegment
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTileItem

@Preview
@Composable
private fun ColumnScope.QuestionsAnsweredTilePreview() {
    PercentSegment.entries.forEach { segment ->
        val questionsCount = if (segment == PercentSegment.BOTTOM) 0 else 23

        StatisticsTile(
            item = StatisticsTileItem.QuestionsAnswered(questionsCount, segment),
        ) {}
    }
}
