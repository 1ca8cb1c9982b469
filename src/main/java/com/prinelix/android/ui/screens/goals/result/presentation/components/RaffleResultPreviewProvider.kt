/*
 * Supplies three sample view states for Compose previews, one each for the skeleton, winner and
 * empty screen states, so that a single preview function renders all three.
 */
package com.prinelix.android.ui.screens.goals.result.presentation.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.prinelix.android.ui.screens.goals.result.domain.dto.RaffleResultScreenState
import com.prinelix.android.ui.screens.goals.result.presentation.RaffleResultViewState

import kotlinx.coroutines.flow.MutableStateFlow

class RaffleResultPreviewProvider : PreviewParameterProvider<RaffleResultViewState> {
    /**
     * Each state is wrapped in its own MutableStateFlow because RaffleResultViewState takes a
     * flow, not a plain screen state. The order of this sequence is the order in which the
     * previews appear.
     */
    override val values = sequenceOf(
        RaffleResultViewState(
            stateFlow = MutableStateFlow(
                RaffleResultScreenState.Skeleton("Raffle Name"),
            ),
        ),
        RaffleResultViewState(
            stateFlow = MutableStateFlow(
                RaffleResultScreenState.Winner(
                    raffleName = "Raffle name",
                    prizeImageUrl = "",
                    prizeName = "Prize Name",
                    address = RaffleResultScreenState.Winner.Address("Address", "555 01000000"),
                ),
            ),
        ),
        RaffleResultViewState(
            stateFlow = MutableStateFlow(
                RaffleResultScreenState.Empty("Raffle Name", ""),
            ),
        ),
    )
}
