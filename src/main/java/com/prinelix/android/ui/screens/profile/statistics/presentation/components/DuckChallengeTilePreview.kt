/*
 * Renders three duck challenge StatisticsTile variants in one Compose preview column, each with a
 * no-op click handler, so the states can be compared side by side.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation.components

import com.prinelix.android.arch.presentation.preview.PreviewColumn

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsTileItem

@Preview
@Composable
private fun DuckChallengeTilePreview() {
    PreviewColumn {
        // Typical case: an active challenge with a mid-sized answer count.
        StatisticsTile(
            model = StatisticsTileItem.DuckChallenge(
                totalAnswers = 34,
                hasActiveDuckChallenge = true
            ),
            onClick = {}
        )

        // Zero answers on an active challenge, the empty edge.
        StatisticsTile(
            model = StatisticsTileItem.DuckChallenge(
                totalAnswers = 0,
                hasActiveDuckChallenge = true
            ),
            onClick = {}
        )

        // A three-digit count with no active challenge covers the widest number and the inactive
        // state together.
        StatisticsTile(
            model = StatisticsTileItem.DuckChallenge(
                totalAnswers = 999,
                hasActiveDuckChallenge = false
            ),
            onClick = {}
        )
    }
}
