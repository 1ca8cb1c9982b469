/*
 * Registers the given NavHostController with the start sidebar's navigation controller, which is
 * read from the view model provider on every call.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.navigation.NavHostController

internal suspend fun startSidebarLaunchOnce(
  viewModelProvider: () -> InboxSplitViewViewModelOld,
  navigationController: NavHostController
) {
  viewModelProvider().startSideBarNavigationController.setNavController(navigationController)
}

/**
 * Hands a navigation host controller to the start sidebar navigation controller, reading the view
 * model through the provider on each call.
 */
class StartSidebarLaunchOnce(
    private val modelProvider: () -> InboxSplitViewViewModel,
    private val controller: NavHostController
) {

    operator fun invoke() {
        modelProvider().startSideBarNavigationController.setNavController(controller)
    }

}
