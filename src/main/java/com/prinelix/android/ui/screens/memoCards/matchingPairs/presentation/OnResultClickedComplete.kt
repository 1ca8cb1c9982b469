/*
 * When invoked, this callback launches CompleteMatchingPairAction for the view model through
 * launchWithContext.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

internal class OnResultClickedComplete(private val receiver: MatchingPairsViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.launchWithContext { CompleteMatchingPairAction(receiver).run() }
    }
}
