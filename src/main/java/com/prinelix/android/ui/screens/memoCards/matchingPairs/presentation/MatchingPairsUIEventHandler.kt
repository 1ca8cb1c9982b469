/*
 * Turns each MatchingPairsUIEvent from the Compose screen into view model calls and writes to its
 * shared viewModelFlows. Card clicks, match checks and clears pair a haptic with a view model or
 * entity call. Layout events record where grid cells, the match button and the action buttons sit
 * in the window, so card positions and tutorial highlights can follow them. Finish and continue
 * first try a random bonus, and they only exit or rebuild the grid when tryRandomBonus returns
 * false.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import androidx.compose.ui.unit.IntOffset
import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.arch.utils.ext.getBoundsInWindow
import com.prinelix.android.arch.utils.ext.getLocalBounds
import com.prinelix.android.arch.utils.ext.getRoundRectInWindow
import com.prinelix.android.arch.utils.ext.getRoundedPosition
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTarget
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsScreenState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsUIEvent
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.CardsGridEntity
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.MatchingPairsEntity
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.playNextSound

internal class MatchingPairsUIEventHandler(private val receiver: MatchingPairsViewModel) {
    
    fun onUIEvent(event: MatchingPairsUIEvent) {
        val viewModelFlows = receiver.viewModelFlows
        when (event) {
            is MatchingPairsUIEvent.CardClicked -> with(receiver) {
                performHaptic(OneShotHaptic.Light)
                onCardClicked(event.gridIndex)
            }
            is MatchingPairsUIEvent.GridCellUpdated -> with(receiver) {
                val coordinates = event.coordinates
                val position = coordinates.getRoundedPosition()
                // A position that rounds to IntOffset.Zero is not stored as a card rect, but it
                // still goes into the index and cell-position update below.
                if (position != IntOffset.Zero) {
                    viewModelFlows.cardRects[position] =
                        coordinates.getRoundRectInWindow(CardsGridEntity.cardRadius) to coordinates.getLocalBounds()
                }
                val screenState = viewModelFlows.screenState
                val cardsCount = screenState.value.cardsCount
                val row = event.row
                val column = event.column
                // The 10-card layout leaves the outer cells of the third row empty
                val index = if (cardsCount != 10 || row != 2 || column != 0 && column != 3) {
                    column + (if (cardsCount == 6) 3 else 4) * row
                } else {
                    -1
                }
                if (index >= 0) {
                    val cellPositions = viewModelFlows.cellPositions
                    // Only a changed position is written. In the Play state, the card at the same
                    // index is replaced by a copy carrying the new position so it follows its
                    // cell. Other screen states update only cellPositions.
                    if (cellPositions[index] != position) {
                        cellPositions[index] = position
                        val play = screenState.value as? MatchingPairsScreenState.Play
                        if (play != null) {
                            val cards = play.cards
                            val item = cards[index]
                            if (item != null) {
                                cards[index] = item.copy(position = position)
                            }
                        }
                    }
                }
                // Each layout pass cancels the earlier tutorial update, so only the job started by
                // the latest cell change keeps running.
                if (viewModelFlows.tutorialState.value != null) {
                    gridJob?.cancel()
                    gridJob = tryToUpdateTutorial()
                }
            }
            is MatchingPairsUIEvent.RestartClicked -> receiver.buildGrid(firstBuild = true, switchExercise = false)
            is MatchingPairsUIEvent.PreviewClicked -> {
                // errorFlow holds the previewed item; CloseClicked sets it back to null.
                viewModelFlows.errorFlow.value = event.item
            }
            is MatchingPairsUIEvent.CloseClicked -> {
                viewModelFlows.errorFlow.value = null
            }
            is MatchingPairsUIEvent.ActionButtonsPositioned -> {
                viewModelFlows.cardBoundsFlow.value = event.coordinates.getBoundsInWindow()
            }
            is MatchingPairsUIEvent.CheckMatch -> with(receiver) {
                performHaptic(OneShotHaptic.Medium)
                checkMatch()
            }
            is MatchingPairsUIEvent.Clear -> with(receiver) {
                performHaptic(OneShotHaptic.Soft)
                MatchingPairsEntity.clearSelection(viewModelFlows)
                audioController.playNextSound(viewModelFlows)
            }
            is MatchingPairsUIEvent.Exit -> receiver.exit(event.withAlert)
            is MatchingPairsUIEvent.MatchButtonPositioned -> {
                val coordinates = event.coordinates
                // The match button becomes the tutorial highlight with a fully rounded shape, and
                // its window bounds are also published on their own flow.
                viewModelFlows.tutorialTarget = TutorialTarget(coordinates, Radius.RADIUS_FULL)
                viewModelFlows.matchButtonBoundsFlow.value = coordinates.getBoundsInWindow()
            }
            is MatchingPairsUIEvent.ResultClicked -> {
                receiver.onResultClicked()
            }
            is MatchingPairsUIEvent.FinishClicked -> {
                val tried = MatchingPairsEntity.tryRandomBonus(viewModelFlows)
                // Unlike back navigation, this exits without the alert when no bonus was tried.
                if (!tried) receiver.exit(withAlert = false)
            }
            is MatchingPairsUIEvent.Continue -> {
                val tried = MatchingPairsEntity.tryRandomBonus(viewModelFlows)
                if (!tried) {
                    // The next exercise is built only when no bonus was tried. The continue click
                    // is then reported with the selected card id, which is read after the rebuild.
                    receiver.buildGrid(firstBuild = false, switchExercise = true)
                    val cardId = viewModelFlows.selectedCardId
                    receiver.analyticsController.trackContinueClicked(cardId)
                }
            }
        }
    }
}
