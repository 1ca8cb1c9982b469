/*
 * Delegates to the home interactor's reloadHome and suspends until that call returns.
 */
package com.prinelix.android.ui.screens.home.main.presentation

internal class HomeReload(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.homeInteractor.reloadHome()
    }
}
