/*
 * Registers the given NavHostController with the questions navigation controller, which is read
 * from the view model provider on every call.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.navigation.NavHostController

internal suspend fun discussionsContainerLaunchOnce(
  viewModelProvider: () -> InboxSplitViewViewModelOld,
  navigationController: NavHostController
) {
  viewModelProvider().questionsNavigationController.setNavController(navigationController)
}
