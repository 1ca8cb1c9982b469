/*
 * Builds the setup block for the discussions container, which attaches its NavHostController to
 * the view model's discussions navigator.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

fun DiscussionsContainerLaunchOnce(
    viewModelProvider: () -> InboxSplitViewViewModel,
    navController: NavHostController
): suspend CoroutineScope.() -> Unit = {
    viewModelProvider().discussionsNavigator
        .attachNavController(
            navController
        )
}
