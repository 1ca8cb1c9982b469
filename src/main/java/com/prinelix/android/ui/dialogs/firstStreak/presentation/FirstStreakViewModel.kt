/*
 * View model for the first streak dialog, which closes itself on a back press. onStart, which the
 * sheet's dismissal reaches through navigateBack, pops the dialog back stack through New Relic's
 * NavigationController when the controller is a NavHostController, and through navigateBack
 * otherwise. It takes no arguments and keeps an empty view state.
 */
package com.prinelix.android.ui.dialogs.firstStreak.presentation

import androidx.navigation.NavHostController
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.controllers.analytics.presentation.streaks.StreaksAnalyticsController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.DialogsNavigationController

@Instrumented
@HiltViewModel
internal class FirstStreakViewModel @Inject constructor(
    @DialogsNavigationController val dialogsNavigationController: ISecondaryNavigationController,
    val streaksAnalyticsController: StreaksAnalyticsController
) : CommonFlowViewModel<FirstStreakViewState, FirstStreakFlows, EmptyArgs>(
    FirstStreakFlows()
), IComposeNavigationViewModel {

    /**
     * Either branch leaves the current destination, so a back press dismisses the dialog.
     */
    override fun onStart() {
        when (dialogsNavigationController) {
            is NavHostController -> NavigationController.popBackStack(
                dialogsNavigationController
            )

            else -> dialogsNavigationController.navigateBack()
        }
    }
}
