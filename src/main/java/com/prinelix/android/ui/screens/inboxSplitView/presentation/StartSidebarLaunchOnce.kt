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
