/*
 * Submits the unfinished cards of the selected game collection as completed. It reads cards and
 * selectedCardId from the view model flows and finds the collection through
 * MatchingPairGamesEntity.indexOfGame. It then collects the ids of cards not yet marked completed,
 * sends them to submitMatchingPairInteractor and clears isFirstRun. If the collection cannot be
 * found, it is only logged.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import com.prinelix.android.models.memoCard.MemoCard
import com.prinelix.android.models.memoCard.isMemoGameCompleted
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.MatchingPairGamesEntity
import com.prinelix.android.utils.LogUtil

internal class CompleteMatchingPairAction(private val viewModel: MatchingPairsViewModel) {

    suspend fun run() = with(viewModel) {
        with(viewModelFlows) {
            val games = cards
            val gameId = selectedCardId
            // The selected game is looked up by its index among the loaded collections
            val gameIndex =
                if (games != null && gameId != null) MatchingPairGamesEntity.indexOfGame(gameId, games) else -1
            val matchingPairCollection =
                if (games != null && gameIndex != -1) games.getOrNull(gameIndex) else null
            val pairMemoCards = mutableListOf<MemoCard>()
            if (matchingPairCollection != null) {
                // A finished collection is skipped entirely: nothing is submitted and isFirstRun
                // stays as it was.
                if (matchingPairCollection.isFinished) return@with
                for (i in 0 until matchingPairCollection.memoCards.size) {
                    val card = matchingPairCollection.memoCards[i]
                    if (card.isMemoGameCompleted) continue
                    pairMemoCards.add(card)
                }
                // Cards without an id are dropped. If none remain, for example because every card
                // is already completed, no request is made.
                val cardsIds = pairMemoCards.mapNotNull { card -> card.id }
                if (cardsIds.isNotEmpty()) {
                    submitMatchingPairInteractor.completeMatchingPair(
                        cardsIds = cardsIds
                    )
                    // Cleared only after a submission; ExitAction reads this flag to decide
                    // whether to reload the practice menu.
                    isFirstRun = false
                }
            } else {
                with(LogUtil) {
                    logErrorDetails(
                        message = "Memo gae not found"
                    )
                }
            }
        }
    }
}
