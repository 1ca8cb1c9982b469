/*
 * Exposes the view model's reset to home as a suspend action called like a function.
 */
package com.prinelix.android.ui.activity.main.presentation

internal class ResetAndReloadAction(private val viewModel: MainActivityViewModel) {

    suspend operator fun invoke() {
        viewModel.resetToHome()
    }
}
