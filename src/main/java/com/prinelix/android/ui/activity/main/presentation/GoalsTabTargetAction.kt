/*
 * Shows the goals tab tutorial by assigning a TutorialState to errorState, which highlights the
 * given rounded and plain rects with a tooltip built from string resources. It runs only while the
 * UULA_FUTURE_FROM_APP feature is off, and it suspends until the user flow yields a user with a
 * known country code. For users whose country matches the AR_KW locale, the tooltip gains a button
 * that appends a GOALS_TAB entry with resetGoalsTabTargetFunction to targetsQueue and then calls
 * checkQueue. Tapping the tooltip itself only advances the queue.
 */
package com.prinelix.android.ui.activity.main.presentation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import com.prinelix.android.R
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.UULALocale
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TextButton
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTarget
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTooltipState
import kotlinx.coroutines.flow.firstOrNull

internal class GoalsTabTargetAction(
    private val viewModel: MainActivityViewModel,
    private val roundRect: RoundRect,
    private val rect: Rect
) {
    suspend operator fun invoke() {
        // UulaFutureTabTargetAction runs only when this flag is on, so at most one of the two
        // tutorials is shown for a given flag state.
        if (viewModel.featureController.isEnabled(Feature.UULA_FUTURE_FROM_APP)) {
            return
        }
        // The cast throws ClassCastException if the view model holds a different flows type.
        val viewModelFlows = viewModel.viewModelFlows as MainActivityViewModelFlows

        // Waits for the first user whose country code is known
        val user = viewModel.userInteractor
            .observe<User>(viewModel.userInteractor.cacheName)
            .firstOrNull { it?.country?.code != null }

        // firstOrNull returns null if the flow completes without a qualifying user, and in that
        // case nothing is shown.
        if (user != null) {
            viewModelFlows.errorState.value = TutorialState(
                target = TutorialTarget(
                    targetInRoot = roundRect,
                    targetInWindow = rect
                ),
                tooltip = TutorialTooltipState(
                    title = viewModel.resourceUtils.getStringById(R.string.tutorial_tick_goals_title),
                    explanation = viewModel.resourceUtils.getStringById(R.string.tutorial_tick_goals_body),
                    firstButton = if (user.country?.code == UULALocale.AR_KW.countryCode)
                        TextButton(
                            text = viewModel.resourceUtils.getStringById(R.string.tutorial_tick_goals_button),
                            onClick = {
                                viewModelFlows.targetsQueue.value = viewModelFlows.targetsQueue.value
                                    .plus(
                                        TargetKey.GOALS_TAB to ResetGoalsTabTargetFunction(viewModelFlows, viewModel)
                                    )
                                viewModel.checkQueue()
                            }
                        )
                    else null,
                    onDismissClicked = viewModelFlows::checkQueue
                )
            )
        }
    }
}
