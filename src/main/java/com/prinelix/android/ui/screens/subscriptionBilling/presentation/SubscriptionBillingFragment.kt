/*
 * Hosts the subscription billing Compose screen and wires it to a Hilt-provided view model. It
 * reports a success result to the parent fragment and gates back navigation on the view state.
 */
package com.prinelix.android.ui.screens.subscriptionBilling.presentation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.presentation.CommonFragmentCompose
import com.prinelix.android.arch.utils.ext.observeWhen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CommonFragmentCompose::class)
class SubscriptionBillingFragment : Hilt_SubscriptionBillingFragment() {
    override val TAG: String = "SubscriptionBillingFragment"
    private val viewModel: SubscriptionBillingViewModel by viewModels()

    override fun bindViewModel() {
        bindViewModel(viewModel, true)
    }

    override fun observeViewModel() {
        // When the single event flow emits, the parent gets an empty Bundle under the success key
        // and a global reset-and-reload is requested.
        observeWhen((viewModel.viewState as SubscriptionBillingViewState).singleEvent) {
            parentFragmentManager.setFragmentResult("SUBSCRIPTION_BILLING_SUCCESS_RESULT_KEY", Bundle())
            (commonViewModel as SubscriptionBillingViewModel).globalCallback.get()
                .onGlobalAction(GlobalAction.ResetAndReload())
        }
    }

    override fun onBackPressed() {
        val model = commonViewModel as SubscriptionBillingViewModel
        // Back navigation is blocked while loading
        if (model.viewState.isLoading.value != true) {
            model.navigator.navigateBack()
        }
    }

    @Composable
    override fun Content() {
        // The screen's back button sends BackPressed, which applies the same blocking rule.
        SubscriptionBillingScreen { viewModel }
    }

    companion object
}
