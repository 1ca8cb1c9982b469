/*
 * Shows PeriodFilterPreviewContent twice in a preview column, passing null as the second argument
 * and an empty range-click handler.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation.components

import com.prinelix.android.arch.presentation.preview.PreviewColumn

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsPeriodFilterState

@Preview
@Composable
private fun PeriodFilterPreview() {
    PreviewColumn {
        // Seven-day range for a non-premium user.
        PeriodFilterPreviewContent(
            state = StatisticsPeriodFilterState(
                selectedRangeDays = 7,
                isPremiumUser = false
            ),
            null,
            onDaysRangeClick = {}
        )
        // Thirty-day range with isPremiumUser set, the opposite combination of both fields.
        PeriodFilterPreviewContent(
            state = StatisticsPeriodFilterState(
                selectedRangeDays = 30,
                isPremiumUser = true
            ),
            null,
            onDaysRangeClick = {}
        )
    }
}
