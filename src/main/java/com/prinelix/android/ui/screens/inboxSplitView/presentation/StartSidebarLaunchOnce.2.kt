/*
 * Hands a navigation host controller to the start sidebar navigation controller, reading the view
 * model through the provider on each call.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.navigation.NavHostController

class StartSidebarLaunchOnce(
    private val modelProvider: () -> InboxSplitViewViewModel,
    private val controller: NavHostController
) {

    operator fun invoke() {
        modelProvider().startSideBarNavigationController.setNavController(controller)
    }

}
