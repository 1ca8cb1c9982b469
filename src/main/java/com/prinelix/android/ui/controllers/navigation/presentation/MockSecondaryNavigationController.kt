/*
 * Implements the secondary navigation interface with no behaviour: every command does nothing and
 * every query returns a fixed answer. Lookups of endpoints, back-stack entries, destinations and
 * saved state give null. canNavigate, hasEndpoint, isActive and navigateBack always report true,
 * so callers carry on as if each step worked. Suspend calls return at once, so awaitNavigation
 * never times out.
 */
package com.prinelix.android.ui.controllers.navigation.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.ui.common.domain.dto.Destination
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.utils.NavEndpoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class MockSecondaryNavigationController : ISecondaryNavigationController {
    override fun navigateTo(navEndpoint: NavEndpoint) {}
    override fun navigateToStack(destinations: List<NavEndpoint>, options: NavOptions?) {}
    override fun getCurrentEndpoint(): NavEndpoint? = null

    override fun navigateWithArgs(destination: NavEndpoint, args: EmptyArgs?, options: NavOptions?) {}

    override fun navigateBackTo(navEndpoint: NavEndpoint) {}
    override fun onLogout() {}
    /**
     * Each call makes a new MutableSharedFlow that nothing emits into, so a collector waits
     * indefinitely.
     */
    override fun sharedFlow(): Flow<NavigationControllerSharedFlow?> = MutableSharedFlow()

    /**
     * A new wrapper around a fresh, silent shared flow is built on every call.
     */
    override fun currentState(): NavigationControllerSharedFlow = NavigationControllerSharedFlow(MutableSharedFlow())

    override fun canNavigate(destination: NavEndpoint, inclusive: Boolean): Boolean = true

    /**
     * Always returns a new non-null state flow holding null, whatever the key.
     */
    override fun getStateFlow(key: String): StateFlow<*>? = MutableStateFlow(null)

    override fun navigate(
        destination: NavEndpoint,
        args: EmptyArgs?,
        navOptions: NavOptions,
        useBackStack: Boolean
    ) {}

    override fun getEndpoint(checkActive: Boolean): NavEndpoint? = null
    override fun getCurrentBackStackEntry(): NavBackStackEntry? = null
    override fun getCurrentDestination(): NavDestination? = null
    override fun hide() {}
    override fun clearStack() {}
    override fun setCurrentScreenArgs(args: EmptyArgs?, argsKey: String) {}
    override fun updatePreviousScreenArgs(value: Any?, key: String) {}
    override fun setActive(isActive: Boolean) {}
    override fun isActive(): Boolean = true
    override fun restoreState(model: CommonViewModel<*>?, savedState: SavedStateHandle) {}
    override fun hasEndpoint(endpoint: NavEndpoint) = true
    override fun setNavController(navController: NavController) {}
    override suspend fun tryAgain() {}
    override fun emitDestination(destination: Destination) {}
    override fun getCurrentScreenSavedState(): SavedStateHandle? = null
    override fun navigateBack(): Boolean = true
    override fun onClear() {}
    override suspend fun awaitControllerSetup() {}
    override suspend fun awaitNavigation(endpoint: NavEndpoint, timeout: Long) {}
}
