/*
 * Handles the purchase screen's UI events. It shows or hides progress and pops the secondary
 * navigation stack on back or completion. After a successful checkout it takes an order code from
 * the URL and opens the purchase-success destination. State lives in the PurchaseFlows instance
 * given to CommonFlowViewModel, built from the saved state handle and locale preferences, and is
 * reached by casting viewModelFlows. A feature flag chooses whether the success screen opens
 * through the dialogs controller or the global controller.
 */
package com.prinelix.android.ui.screens.purchase.webView.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import com.prinelix.android.arch.presentation.AppLocalePreferences
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.screens.purchase.success.presentation.PurchaseSuccessArgs
import com.prinelix.android.ui.screens.purchase.webView.domain.dto.PurchaseUIEvent
import java.net.URI

/**
 * The secondary controller is used to leave the web flow; the global and dialogs controllers serve
 * only as targets for the success screen.
 */
abstract class PurchaseViewModel(
    savedStateHandle: SavedStateHandle,
    preferences: AppLocalePreferences,
    val secondaryNavigationController: INavigationController,
    val globalNavigationController: INavigationController,
    val dialogsNavigationController: ISecondaryNavigationController,
    val featureController: IFeatureController,
): CommonFlowViewModel<PurchaseViewState, PurchaseFlows, PurchaseArgs>(
    viewModelFlows = PurchaseFlows(
        savedStateHandle = savedStateHandle,
        preferences = preferences
    ),
), IComposeNavigationViewModel {

    /**
     * A NavHostController pops its own back stack, and any other INavigationController is asked to
     * navigateBack; NavigateBack events reuse this same path.
     */
    override fun onStart() {
        secondaryNavigationController.let {
            if (it is NavHostController) {
                it.popBackStack()
            } else {
                it.navigateBack()
            }
        }
    }

    fun onUIEvent(event: PurchaseUIEvent) {
        when (event) {
            is PurchaseUIEvent.NavigateBack -> onStart()
            is PurchaseUIEvent.FinishLoading -> hideProgress()
            is PurchaseUIEvent.StartLoading -> showProgress()
            is PurchaseUIEvent.FinishFlow -> {
                // The secondary stack is popped first, and the success navigation is then issued
                // on a different controller.
                secondaryNavigationController.let { navController ->
                    if (navController is NavHostController) {
                        navController.popBackStack()
                    } else {
                        navController.navigateBack()
                    }
                }
                // A null URL ends the flow with no success screen, and URI throws
                // URISyntaxException for a malformed URL. For example, the path /order/success/A17
                // gives the code A17, while a path ending in a slash gives an empty code that is
                // still passed on.
                event.url?.let { url ->
                    val uri = URI(url)
                    // The order code is the last segment of the success URL path
                    val orderCode = uri.path.let { path ->
                        path.substring(path.lastIndexOf('/') + 1)
                    }
                    orderCode?.let {
                        // Both branches use the same endpoint and arguments; only the controller
                        // differs by flag.
                        if (featureController.isEnabled(Feature.PURCHASE_SUCCESS_MIGRATION)) {
                            dialogsNavigationController.navigate(
                                NavEndpoint.PURCHASE_SUCCESS,
                                PurchaseSuccessArgs(orderCode),
                            )
                        } else {
                            globalNavigationController.navigate(
                                NavEndpoint.PURCHASE_SUCCESS,
                                PurchaseSuccessArgs(orderCode),
                            )
                        }
                    }
                }
            }
            is PurchaseUIEvent.UpdateCanGoBack -> {
                (viewModelFlows as PurchaseFlows).loadingState.value = event.canGoBack
            }

            is PurchaseUIEvent.HandleError -> {
                // Only URLs containing "error" set isStarted; HandleError events for other pages
                // change nothing.
                val successUrlPart: String = event.url ?: ""
                when {
                    successUrlPart.contains("error") -> {
                        val flows = viewModelFlows
                        (flows as PurchaseFlows).isStarted = true
                    }
                }
            }
            is PurchaseUIEvent.BackFromErrorPage -> {
                // Clears the isStarted mark set by HandleError; when it is already false, nothing
                // changes.
                val flows = viewModelFlows
                (flows as PurchaseFlows).let { purchaseFlows ->
                    if (purchaseFlows.isStarted) {
                        purchaseFlows.isStarted = false
                    }
                }
            }
        }
    }
}
