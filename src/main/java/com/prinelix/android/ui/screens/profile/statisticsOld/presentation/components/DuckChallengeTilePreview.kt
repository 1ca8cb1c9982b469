/*
 * Renders three DuckChallenge statistics tiles in one preview, so their layouts can be compared
 * side by side.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTileItem

@Preview
@Composable
private fun ColumnScope.DuckChallengeTilePreview() {
    // The integer arguments 34, 0 and 999 cover a typical value, zero and a three-digit value, and
    // the third tile also sets the flag to false.
    StatisticsTile(item = StatisticsTileItem.DuckChallenge(34, true)) {}
    StatisticsTile(item = StatisticsTileItem.DuckChallenge(0, true)) {}
    StatisticsTile(item = StatisticsTileItem.DuckChallenge(999, false)) {}
}
