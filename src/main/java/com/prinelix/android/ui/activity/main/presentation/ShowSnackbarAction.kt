/*
 * Passes the snackbar visuals fixed at construction to the view model's notification controller
 * each time the action is invoked.
 */
package com.prinelix.android.ui.activity.main.presentation

import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarVisuals

internal class ShowSnackbarAction(
    private val viewModel: MainActivityViewModel,
    private val snackbarVisuals: SnackbarVisuals,
) {
    suspend operator fun invoke() {
        viewModel.notificationController.showSnackbar(snackbarVisuals)
    }
}
