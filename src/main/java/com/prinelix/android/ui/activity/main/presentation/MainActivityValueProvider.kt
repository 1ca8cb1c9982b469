/*
 * Acts as a zero-argument lambda whose result depends on mode. Some modes look up views or a
 * fragment manager in MainActivity by resource id. Some return view-model objects such as flows,
 * state or controllers. Others perform a navigation or debug action and return Unit. Because
 * invoke is typed Any?, each caller must cast the result to the type its mode yields.
 */
package com.prinelix.android.ui.activity.main.presentation

import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import com.prinelix.android.arch.utils.ext.isDebugBuild
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.debug.DraggableDebugView
import com.prinelix.android.ui.controllers.debug.domain.dto.DebugViewState

class MainActivityValueProvider(
    val activity: MainActivity,
    val mode: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> DraggableDebugView(activity)
            1 -> activity.findViewById<ConstraintLayout>(2131362059)
            2 -> activity.findViewById<ComposeView>(2131363094)
            3 -> activity.findViewById<ComposeView>(2131363203)
            4 -> activity.findViewById<FrameLayout>(2131364654)
            // Yields null when no fragment with that id is found; otherwise yields that fragment's
            // child fragment manager.
            5 -> activity.supportFragmentManager.findFragmentById(2131364864)?.childFragmentManager
            6 -> {
                // The action runs only when debug is enabled, but this mode returns Unit either
                // way.
                if (isDebugBuild()) {
                    activity.viewModel.navigationController.navigate(NavEndpoint.DEV_LOGS)
                }
                Unit
            }
            7 -> {
                if (isDebugBuild()) {
                    activity.viewModel.debugController.setState(DebugViewState.Button)
                }
                Unit
            }
            8 -> activity.viewModel.snackbarFlow
            // Both branches end the tab highlight (loadingState gates the tutorial state) before
            // navigating. Only with the feature enabled is the future tab's tooltip recorded as
            // shown and UULA_FUTURE chosen over GOALS.
            9 -> {
                if (activity.viewModel.featureController.isEnabled(Feature.UULA_FUTURE_FROM_APP)) {
                    val viewModel = activity.viewModel
                    (viewModel.flows as MainActivityViewModelFlows).loadingState.value = false
                    viewModel.uulaFuturePreferences.get().isUulaFutureTooltipShown = true
                    viewModel.navigationController.navigate(NavEndpoint.UULA_FUTURE)
                } else {
                    val viewModel = activity.viewModel
                    (viewModel.flows as MainActivityViewModelFlows).loadingState.value = false
                    viewModel.navigationController.navigate(NavEndpoint.GOALS)
                }
                Unit
            }
            10 -> activity.composeDialogsNavigationController
            11 -> activity.viewModel.featureController
            // The view model's state is also what any mode below 0 or above 13 falls back to.
            12 -> activity.viewModel.viewState
            13 -> activity.viewModel.snackbarFlow
            else -> activity.viewModel.viewState
        }
    }
}
