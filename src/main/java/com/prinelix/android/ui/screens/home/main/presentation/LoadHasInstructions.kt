/*
 * Reloads the has-instructions data through the instructions interactor with fixed flags.
 */
package com.prinelix.android.ui.screens.home.main.presentation

internal suspend fun HomeViewModel.loadHasInstructions() {
    instructionsDataInteractor.reloadHasInstructions(true, false)
}
