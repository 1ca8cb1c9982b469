/*
 * Holds the state of the matching-pairs demo page: one snapshot-backed map from grid cells to card
 * entities, shared by reference with the view state so that writes made by the view model are seen
 * by the UI.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.matchingPairs

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.CardId
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.CardsGridEntity
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.GridCell

data class MatchingPairsPlayroomFlows(
    val cardsGrid: SnapshotStateMap<GridCell, CardsGridEntity> = mutableStateMapOf()
) : CommonViewModelFlows<MatchingPairsPlayroomViewState, EmptyArgs>(null) {
    override val argsKey: String = simpleNameOf(EmptyArgs::class)
    /**
     * Built from the same map instance as the flows, so the two always point at one grid.
     */
    override val viewState = MatchingPairsPlayroomViewState(cardsGrid)

    val pairCache: MutableMap<CardId, CardsGridEntity> = mutableMapOf()
}
