/*
 * Extends the base navigation contract with endpoint-based navigation. This covers delayed
 * navigation, navigating through a list of endpoints, back stack checks and removal, and a keyed
 * state flow.
 */
package com.prinelix.android.ui.controllers.navigation.presentation

import androidx.navigation.NavOptions
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.utils.NavigationUtils
import kotlinx.coroutines.flow.StateFlow

interface INavigationController : IBaseNavigationController {
    /**
     * If no options are passed, both navigate and navigateWithArgs build NavOptions with
     * backStackEnabled set to true. fromRestartFlow defaults to false.
     */
    fun navigate(
        endpoint: NavEndpoint,
        args: EmptyArgs? = null,
        options: NavOptions = NavigationUtils.buildNavOptions(backStackEnabled = true),
        fromRestartFlow: Boolean = false,
    )
    fun navigateWithArgs(
        endpoint: NavEndpoint,
        args: EmptyArgs? = null,
        options: NavOptions = NavigationUtils.buildNavOptions(backStackEnabled = true),
    )
    fun getEndpoint(emitDestinationRequired: Boolean): NavEndpoint?

    suspend fun navigateDelayed(endpoint: NavEndpoint, delayMillis: Long)

    fun getCurrentEndpoint(): NavEndpoint?

    fun popBackStack(endpoint: NavEndpoint, inclusive: Boolean): Boolean

    /**
     * The returned StateFlow carries Any?, so callers must cast the values they read for a key.
     */
    fun getStateFlow(key: String): StateFlow<Any?>

    fun navigateTo(endpoint: NavEndpoint)

    /**
     * Unlike navigate, navigateAll has no default, so the caller must always pass the options.
     */
    fun navigateAll(endpoints: List<NavEndpoint>, options: NavOptions)

    fun removeFromBackStack(endpoint: NavEndpoint)

    fun isInBackStack(endpoint: NavEndpoint): Boolean
}
