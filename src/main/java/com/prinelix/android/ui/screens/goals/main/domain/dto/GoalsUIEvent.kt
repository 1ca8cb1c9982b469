/*
 * Closed set of UI events for the goals screen, covering tutorial target measurement, tutorial
 * step and state changes, subscribe and raffle-results taps, congratulations modal dismissal and
 * sound, and navigation to information. Because the interface is sealed, a `when` over these
 * events can be exhaustive.
 */
package com.prinelix.android.ui.screens.goals.main.domain.dto

import androidx.compose.ui.layout.LayoutCoordinates

import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState

sealed interface GoalsUIEvent {
    /**
     * Pairs a tutorial step with the layout coordinates and Radius measured for its on-screen
     * target.
     */
    data class TutorialTargetLocated(val step: GoalsTutorialStep, val coordinates: LayoutCoordinates, val radius: Radius) : GoalsUIEvent
    data class UpdateTutorialState(val tutorialStep: GoalsTutorialStep) : GoalsUIEvent
    data class SetTutorialState(val tutorialState: TutorialState?) : GoalsUIEvent
    data object SubscribeClicked : GoalsUIEvent
    data class ViewRaffleResultsClicked(val raffleId: String): GoalsUIEvent
    data object CongratulationsModalDismissed : GoalsUIEvent
    data object PlayCongratulationsSound : GoalsUIEvent
    data object NavigateToInformation : GoalsUIEvent
}
