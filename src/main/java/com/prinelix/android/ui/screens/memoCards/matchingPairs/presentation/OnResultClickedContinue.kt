/*
 * Callback for continuing after a result: a random bonus gets the first chance, and otherwise the
 * grid is rebuilt.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.MatchingPairsEntity

internal class OnResultClickedContinue(private val receiver: MatchingPairsViewModel) : Function0<Unit> {
    override fun invoke() {
        val flows = receiver.viewModelFlows
        // A true result ends the call; on false the next game is built and the continue click is
        // reported with the id of the game that was left.
        if (!with(MatchingPairsEntity) { flows.tryRandomBonus() }) {
            val gameId = flows.currentGameId
            receiver.buildGrid(resume = true)
            receiver.analyticsController.trackSectionViewed(gameId)
        }
    }
}
