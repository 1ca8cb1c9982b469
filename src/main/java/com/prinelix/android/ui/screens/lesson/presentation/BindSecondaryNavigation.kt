/*
 * Connects a navigation host to the secondary navigation controller.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.navigation.NavHostController

import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController

/** Привязка NavController к вторичному навигационному контроллеру. */
internal fun bindSecondaryNavigation(
    getNavigationController: () -> ISecondaryNavigationController,
    navController: NavHostController,
) {
    // The getter is called on every bind, so the controller is fetched at call time, not when the
    // reference is created.
    getNavigationController().setNavController(navController)
}
