/*
 * Defines the contract for a controller that wraps a NavController. It covers reading and writing
 * saved state on back stack entries, popping the stack, publishing destinations and reacting to
 * logout. In BaseNavigationController, every member returns null, false or does nothing until
 * setNavController has supplied a controller. Code that may run earlier should therefore call
 * awaitControllerSetup first.
 */
package com.prinelix.android.ui.controllers.navigation.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.prinelix.android.ui.common.domain.dto.Destination
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.controllers.common.ICommonStateController

interface IBaseNavigationController : ICommonStateController<NavigationControllerSharedFlow> {
    /**
     * This updates the previous backStack entry with given arguments
     */
    fun updatePreviousScreenArgs(value: Any?, key: String)

    /**
     * The current destination and entry are null while no controller is set. setCurrentScreenArgs
     * stores the args in the current entry's saved state under argsKey, and it is skipped without
     * any log when either the controller or the entry is missing.
     */
    fun getCurrentDestination(): NavDestination?

    fun getCurrentBackStackEntry(): NavBackStackEntry?

    fun setCurrentScreenArgs(args: EmptyArgs?, argsKey: String)
    /**
     * Sets the navController instance used by this controller
     */
    fun setNavController(navController: NavController)

    /**
     * Pops the back stack; returns false if no navController is set.
     */
    fun navigateBack(): Boolean


    /**
     * Returns the saved state handle of the current screen.
     */
    fun getCurrentScreenSavedState(): SavedStateHandle?

    /**
     * This emits the given destination to the navigation event flow
     */
    fun emitDestination(destination: Destination)

    /**
     * This informs the controller of a logout
     */
    fun onLogout()

    /**
     * This checks if controller is initialized with navController or not.
     * If not, it suspends until it's set up, for at most one second
     */
    suspend fun awaitControllerSetup()
}
