/*
 * Exposes the demo grid map to the UI, together with a fixed size of 6 that the view model uses to
 * fill the grid on creation.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.matchingPairs

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.CardsGridEntity
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.GridCell

data class MatchingPairsPlayroomViewState(
    val cardsGrid: SnapshotStateMap<GridCell, CardsGridEntity>
) : CommonViewState() {
    val gridColumns = 6
}
