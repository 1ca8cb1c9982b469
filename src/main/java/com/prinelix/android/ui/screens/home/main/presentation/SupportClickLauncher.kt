/*
 * Starts the support chat inside the view model's loading wrapper and passes it the current value
 * of the user flow.
 */
package com.prinelix.android.ui.screens.home.main.presentation

internal class SupportClickLauncher(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.withLoading {
            viewModel.intercomController.openSupport(
                user = viewModel.flows.userFlow.value,
            )
        }
    }
}
