/*
 * Registers the given NavHostController with the questions navigation controller, which is read
 * from the view model provider on every call.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

internal suspend fun discussionsContainerLaunchOnce(
  viewModelProvider: () -> InboxSplitViewViewModelOld,
  navigationController: NavHostController
) {
  viewModelProvider().questionsNavigationController.setNavController(navigationController)
}

/**
 * Builds the setup block for the discussions container, which attaches its NavHostController to
 * the view model's discussions navigator.
 */
fun DiscussionsContainerLaunchOnce(
    viewModelProvider: () -> InboxSplitViewViewModel,
    navController: NavHostController
): suspend CoroutineScope.() -> Unit = {
    viewModelProvider().discussionsNavigator
        .attachNavController(
            navController
        )
}
