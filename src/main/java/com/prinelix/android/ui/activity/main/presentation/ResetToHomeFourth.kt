/*
 * Delegates directly to the view model's resetToHome, suspending until it finishes.
 */
package com.prinelix.android.ui.activity.main.presentation

class ResetToHomeFourth(private val viewModel: MainActivityViewModel) {

    suspend operator fun invoke() = viewModel.resetToHome()
}
