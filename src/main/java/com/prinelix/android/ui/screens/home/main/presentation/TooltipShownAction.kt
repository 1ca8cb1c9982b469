/*
 * Acts on the shared home flows and the view model's analytics controller, updating toolbar state
 * before it saves the preference and reports the event.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import com.prinelix.android.ui.screens.home.main.domain.dto.FriendsButtonState
import kotlinx.coroutines.flow.update

/**
 * User has seen the friends tooltip. Starts the friends toolbar button animation,
 * stores that the tooltip was shown and notifies the analytics controller.
 */
internal class TooltipShownAction(
    private val flows: HomeFlows,
    private val viewModel: HomeViewModel
) {
    operator fun invoke() {
        // Calls that arrive while the button is already animating return here, so the preference
        // write and analytics report happen once per animation.
        if (flows.toolbarState.value.friendsButtonState.isAnimating()) return
        flows.toolbarState.update { it.copy(friendsButtonState = FriendsButtonState.ANIMATING) }
        flows.preferences.isFriendsTooltipShown = true
        viewModel.analyticsController.trackFriendsTooltipView()
    }
}
