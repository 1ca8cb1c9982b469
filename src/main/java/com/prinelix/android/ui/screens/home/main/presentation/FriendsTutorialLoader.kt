/*
 * Builds a friends tutorial that highlights the given layout coordinates and publishes it to the
 * flows' error state, but only for a user who can see the community.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import androidx.compose.ui.layout.LayoutCoordinates
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTarget
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTooltipState

internal class FriendsTutorialLoader(
    private val viewModel: HomeViewModel,
    private val flows: HomeFlows,
    private val coordinates: LayoutCoordinates,
) {
    suspend operator fun invoke() {
        // Publishes nothing if no user arrives or the user lacks community access.
        val user = viewModel.userInteractor.awaitData() ?: return
        if (!user.canSeeCommunity) return

        val resourceUtils = flows.resourceUtils
        flows.errorState.value = TutorialState(
            target = TutorialTarget(coordinates, Radius.RADIUS_X4),
            tooltip = TutorialTooltipState(
                title = resourceUtils.getStringById(R.string.tutorial_friends_title),
                explanation = resourceUtils.getStringById(R.string.tutorial_friends_description),
                onDismissClicked = {
                    val vm = viewModel
                    vm.flows.refreshingState.value = false
                },
            ),
        )
    }
}
