/*
 * Turns each MatchingPairsUIEvent from the Compose screen into view model calls and writes to its
 * shared viewModelFlows. Card clicks, match checks and clears pair a haptic with an entity call.
 * Layout events record where grid cells, the match button and the action buttons sit on the
 * screen, so card positions and tutorial highlights can follow them. Finish and continue first
 * try a random bonus, and they only exit or rebuild the grid when tryRandomBonus returns false.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.round
import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.arch.utils.ext.getBoundsInWindow
import com.prinelix.android.arch.utils.ext.getLocalBounds
import com.prinelix.android.arch.utils.ext.getRoundRectInWindow
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTarget
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsScreenState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsUIEvent
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.CardsGridEntity
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.MatchingPairsEntity.clearSelection
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.MatchingPairsEntity.tryRandomBonus

internal class MatchingPairsUIEventHandler(private val receiver: MatchingPairsViewModel) {

    fun onUIEvent(event: MatchingPairsUIEvent) {
        val viewModelFlows = receiver.viewModelFlows
        when (event) {
            is MatchingPairsUIEvent.CardClicked -> {
                receiver.performHaptic(OneShotHaptic.Light)
                receiver.launch { onCardClickedBlock(receiver, event.gridIndex) }
            }
            is MatchingPairsUIEvent.GridCellUpdated -> {
                val coordinates = event.coordinates
                val position = coordinates.positionInRoot().round()
                viewModelFlows.cardRects[position] =
                    coordinates.getRoundRectInWindow(CardsGridEntity.cardRadius) to coordinates.getLocalBounds()
                val screenState = viewModelFlows.screenStateFlow.value
                val cardsCount = screenState.cardsCount
                val row = event.row
                val column = event.column
                // The 10-card layout leaves the outer cells of the third row empty
                val index = if (cardsCount != 10 || row != 2 || column != 0 && column != 3) {
                    column + (if (cardsCount == 6) 3 else 4) * row
                } else {
                    -1
                }
                // Only a changed position is written. In the Play state, the card at the same
                // index is replaced by a copy carrying the new position so it follows its cell.
                if (index >= 0 && viewModelFlows.cellPositions[index] != position) {
                    viewModelFlows.cellPositions[index] = position
                    val cards = (screenState as? MatchingPairsScreenState.Play)?.cardsGrid
                    cards?.get(index)?.let { cards[index] = it.copy(offset = position) }
                }
                // Each layout pass cancels the earlier tutorial update, so only the job started by
                // the latest cell change keeps running.
                if (viewModelFlows.tutorialStateFlow.value != null) {
                    receiver.tutorialUpdateJob?.cancel()
                    receiver.tutorialUpdateJob = receiver.launch { receiver.tryToUpdateTutorial() }
                }
            }
            is MatchingPairsUIEvent.RestartClicked -> receiver.buildGrid(restart = true)
            is MatchingPairsUIEvent.PreviewClicked -> viewModelFlows.fullscreenPreviewFlow.value = event.item
            is MatchingPairsUIEvent.CloseClicked -> viewModelFlows.fullscreenPreviewFlow.value = null
            is MatchingPairsUIEvent.ActionButtonsPositioned ->
                viewModelFlows.actionButtonsBoundsFlow.value = event.coordinates.getBoundsInWindow()
            is MatchingPairsUIEvent.MatchButtonPositioned -> {
                // The match button becomes the tutorial highlight with a fully rounded shape, and
                // its bounds are also published on their own flow.
                viewModelFlows.matchButtonTarget = TutorialTarget(event.coordinates, Radius.RADIUS_FULL)
                viewModelFlows.matchButtonBoundsFlow.value = event.coordinates.getBoundsInWindow()
            }
            is MatchingPairsUIEvent.CheckMatch -> {
                receiver.performHaptic(OneShotHaptic.Medium)
                receiver.launch { CheckMatchAction(receiver).run() }
            }
            is MatchingPairsUIEvent.Clear -> {
                receiver.performHaptic(OneShotHaptic.Soft)
                viewModelFlows.clearSelection()
            }
            is MatchingPairsUIEvent.Exit -> receiver.exit(event.withAlert)
            is MatchingPairsUIEvent.ResultClicked -> receiver.launch { onResultClickedBlock(receiver) }
            is MatchingPairsUIEvent.FinishClicked -> {
                // Exits without the alert when no bonus animation was started.
                if (!viewModelFlows.tryRandomBonus()) receiver.exit(withAlert = false)
            }
            is MatchingPairsUIEvent.Continue -> OnResultClickedContinue(receiver).invoke()
        }
    }
}
