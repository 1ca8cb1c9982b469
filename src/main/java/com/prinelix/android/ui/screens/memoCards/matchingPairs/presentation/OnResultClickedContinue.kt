/*
 * Callback for continuing after a result: a random bonus gets the first chance, and otherwise the
 * grid is rebuilt.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.MatchingPairsEntity

internal class OnResultClickedContinue(private val receiver: MatchingPairsViewModel) : Function0<Unit> {
    override fun invoke() {
        val flows = receiver.viewModelFlows as MatchingPairsFlows
        // A true result ends the call; on false the full grid is rebuilt, not just the cards, with
        // the role animation, and a section view is tracked.
        if (!MatchingPairsEntity.tryRandomBonus(flows = flows)) {
            receiver.launchWithContext { buildGridBlock(receiver, onlyCards = false, animateGameRole = true) }
            receiver.analyticsController.trackSectionViewed(
                targetSelectedCardId = flows.selectedCardId
            )
        }
    }
}
