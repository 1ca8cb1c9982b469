/*
 * Fills the demo grid with mock cards when the view model is created. updateCardsGrid checks the
 * requested count against the entity's allowed counts, picks anatomy cards not found in the
 * evolution collection, builds card items from half the count and has the entity place them into
 * the map shared with the view state.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.matchingPairs

import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.models.mock.MemoCardCollectionMock
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.controllers.backStackController.IBackStackController
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.CardsGridEntity
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.MatchingPairsEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MatchingPairsPlayroomViewModel @Inject constructor(
    private val backStackController: IBackStackController
) : CommonFlowViewModel<MatchingPairsPlayroomViewState, MatchingPairsPlayroomFlows, EmptyArgs>(MatchingPairsPlayroomFlows()) {

    init {
        // With the view state's fixed 6, three mock cards are taken below, provided 6 is an
        // allowed count.
        updateCardsGrid(viewModelFlows.viewState.gridColumns)
    }

    fun updateCardsGrid(cards: Int) {
        val matchList = CardsGridEntity
        // A count outside the allowed set leaves the grid untouched instead of failing.
        if (!matchList.validCardCounts.value.contains(cards)) return
        val guidCollection = MemoCardCollectionMock.createCollection(MemoCardCollectionMock.evolutionTopic).cards
        // Removing the evolution cards keeps only cards that belong to the anatomy collection
        // alone.
        val anatomyCollection = MemoCardCollectionMock.createCollection(MemoCardCollectionMock.anatomyTopic).cards.minus(guidCollection)
        val matchingList = MatchingPairsEntity.buildCardItems(
            memoCards = anatomyCollection.take(cards / 2)
        )
        matchList.placeCards(
            cardItems = matchingList,
            cardGridItems = viewModelFlows.cardsGrid,
            emptyMap()
        )
    }
}
