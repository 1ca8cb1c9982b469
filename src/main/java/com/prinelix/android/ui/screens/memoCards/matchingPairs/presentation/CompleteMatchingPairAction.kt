/*
 * Submits the unfinished cards of the current game as completed. It reads games and currentGameId
 * from the view model flows and finds the game through MatchingPairGamesEntity.indexOfCollection.
 * It then collects the ids of cards not yet marked completed, sends them to
 * submitMatchingPairInteractor and sets hasCompletedGame. If the game cannot be found, it is only
 * logged.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import com.prinelix.android.models.memoCard.isMemoGameCompleted
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.MatchingPairGamesEntity
import com.prinelix.android.utils.LogUtil

internal class CompleteMatchingPairAction(private val viewModel: MatchingPairsViewModel) {

    suspend fun run() = with(viewModel) {
        with(viewModelFlows) {
            val games = games
            val gameId = currentGameId
            // The current game is looked up by its index among the loaded games
            val matchingPairCollection =
                if (games != null && gameId != null) games.getOrNull(MatchingPairGamesEntity.indexOfCollection(gameId, games)) else null
            if (matchingPairCollection != null) {
                // A finished collection is skipped entirely: nothing is submitted and
                // hasCompletedGame stays as it was.
                if (matchingPairCollection.isFinished()) return@with
                val cardsIds = matchingPairCollection.memoCards
                    .filterNot { card -> card.isMemoGameCompleted }
                    .map { card -> card.id }
                // If every card is already completed, no request is made.
                if (cardsIds.isNotEmpty()) {
                    submitMatchingPairInteractor.completeMatchingPair(cardsIds)
                    // Set only after a submission; ExitAction reads this flag to decide whether
                    // to reload the practice progress.
                    hasCompletedGame = true
                }
            } else {
                LogUtil.logErrorDetails(this, "Memo game not found")
            }
        }
    }
}
