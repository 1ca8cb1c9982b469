/*
 * Shows the premium goals tooltip over the given rects by assigning a TutorialState to errorState,
 * but only while the UULA_FUTURE_FROM_APP feature is on. Unlike GoalsTabTargetAction, it does not
 * wait for a user and adds no button.
 */
package com.prinelix.android.ui.activity.main.presentation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import com.prinelix.android.R
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTarget
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTooltipState

internal class UulaFutureTabTargetAction(
    private val viewModel: MainActivityViewModel,
    private val roundRect: RoundRect,
    private val rect: Rect
) {
    suspend operator fun invoke() {
        if (!viewModel.featureController.isEnabled(Feature.UULA_FUTURE_FROM_APP)) {
            return
        }
        val viewModelFlows = viewModel.viewModelFlows as MainActivityViewModelFlows
        // This value is read once, before the tooltip appears, and is later handed to checkQueue
        // as its postAction when the tooltip is tapped.
        val uulaFuturePreferences = viewModel.uulaFuturePreferences.get()
        viewModelFlows.errorState.value = TutorialState(
            target = TutorialTarget(
                targetInRoot = roundRect,
                targetInWindow = rect
            ),
            tooltip = TutorialTooltipState(
                title = viewModel.resourceUtils.getStringById(R.string.tutorial_tick_goals_premium_title),
                explanation = viewModel.resourceUtils.getStringById(R.string.tutorial_tick_goals_premium_body),
                onDismissClicked = {
                    viewModelFlows.checkQueue(postAction = uulaFuturePreferences)
                }
            )
        )
    }
}
