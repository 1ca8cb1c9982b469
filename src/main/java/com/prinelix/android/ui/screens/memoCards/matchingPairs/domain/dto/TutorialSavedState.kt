/*
 * Records which tutorial step was completed: a single card keyed by its id and isAnswer flag, the
 * button, or all remaining cards.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto

sealed interface TutorialSavedState {
    /** Completed the tutorial for all remaining cards. */
    data object AllRemainingCards : TutorialSavedState

    /** Completed card tutorial. */
    data class SingleCard(val id: String, val isAnswer: Boolean) : TutorialSavedState

    /** Completed the button tutorial. */
    data object Button : TutorialSavedState
}
