/*
 * Lists every event the matching-pairs screen sends to its handler as one sealed type, so a when
 * over it can be exhaustive. Layout events carry Compose LayoutCoordinates for grid cells and
 * buttons, while taps carry a flat grid index or a CardItem.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * A grid cell is addressed by row and column when it is positioned, but by a single gridIndex when
 * it is clicked, so a handler must map between the two.
 */
sealed interface MatchingPairsUIEvent {
    /** A grid cell was positioned on the screen. */
    data class GridCellUpdated(
        val row: Int,
        val column: Int,
        val coordinates: LayoutCoordinates,
    ) : MatchingPairsUIEvent

    /** On position of Match button on the screen being calculated. */
    data class MatchButtonPositioned(val coordinates: LayoutCoordinates) : MatchingPairsUIEvent

    /** On position of action buttons on the screen being calculated. */
    data class ActionButtonsPositioned(val coordinates: LayoutCoordinates) : MatchingPairsUIEvent

    /** On user taps any grid cell. */
    data class CardClicked(val gridIndex: Int) : MatchingPairsUIEvent

    /** Requests checking the selected cards for a match. */
    data object CheckMatch : MatchingPairsUIEvent

    /** On user's cleared answers. */
    data object Clear : MatchingPairsUIEvent

    /**
     * Carries no data, so the same single instance is sent every time.
     */
    data object Continue : MatchingPairsUIEvent

    /** On user taps the close icon. */
    data object CloseClicked : MatchingPairsUIEvent

    /** On user taps the finish button. */
    data object FinishClicked : MatchingPairsUIEvent

    /** On user taps the restart button. */
    data object RestartClicked : MatchingPairsUIEvent

    /** Exits the screen, optionally showing an alert first. */
    data class Exit(val withAlert: Boolean) : MatchingPairsUIEvent

    /**
     * Like Continue, this is a singleton with no data.
     */
    data object ResultClicked : MatchingPairsUIEvent

    /** On user taps an item in the preview. */
    data class PreviewClicked(val item: CardItem) : MatchingPairsUIEvent
}
