/*
 * Extends the base navigation contract with endpoint-based navigation. This covers waiting for a
 * navigation, navigating through a list of endpoints, popping to and checking the back stack, and
 * a keyed state flow.
 */
package com.prinelix.android.ui.controllers.navigation.presentation

import androidx.navigation.NavOptions
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.utils.NavigationUtils
import kotlinx.coroutines.flow.StateFlow

interface INavigationController : IBaseNavigationController {
    /**
     * If no options are passed, navigate builds NavOptions that push onto the back stack (not
     * single-top). fromRestartFlow defaults to false.
     */
    fun navigate(
        endpoint: NavEndpoint,
        args: EmptyArgs? = null,
        options: NavOptions = NavigationUtils.buildNavOptions(singleTop = false),
        fromRestartFlow: Boolean = false,
    )
    fun navigateWithArgs(
        endpoint: NavEndpoint,
        args: EmptyArgs? = null,
        options: NavOptions? = NavigationUtils.buildNavOptions(singleTop = false),
    )
    fun getEndpoint(checkActive: Boolean): NavEndpoint?

    /**
     * Suspends until the endpoint is navigated to, or throws once timeout milliseconds pass.
     */
    suspend fun awaitNavigation(endpoint: NavEndpoint, timeout: Long)

    fun getCurrentEndpoint(): NavEndpoint?

    /**
     * Pops the back stack to the endpoint (or one of its alternatives); false when none is on it.
     */
    fun canNavigate(endpoint: NavEndpoint, inclusive: Boolean): Boolean

    /**
     * The flow of the current entry's saved state under key; null when there is no entry.
     */
    fun getStateFlow(key: String): StateFlow<*>?

    fun navigateTo(endpoint: NavEndpoint)

    /**
     * Unlike navigate, navigateToStack has no default options.
     */
    fun navigateToStack(endpoints: List<NavEndpoint>, options: NavOptions?)

    /**
     * Replaces the top entry of the kept back stack with the endpoint.
     */
    fun navigateBackTo(endpoint: NavEndpoint)

    fun hasEndpoint(endpoint: NavEndpoint): Boolean
}
