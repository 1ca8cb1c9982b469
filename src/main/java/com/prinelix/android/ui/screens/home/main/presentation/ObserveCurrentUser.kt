/*
 * Suspends while the user controller fetches the current user.
 */
package com.prinelix.android.ui.screens.home.main.presentation

suspend fun observeCurrentUser(
    viewModel: HomeViewModel,
) {
    viewModel.userController.fetchCurrentUser()
}
