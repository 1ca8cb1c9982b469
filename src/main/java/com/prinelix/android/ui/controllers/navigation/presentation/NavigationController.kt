/*
 * Keeps an app-side back stack of NavEndpoint values next to the inherited Android NavController
 * and routes navigation requests through navigation extension helpers. The back stack, the
 * isEnabled flag, the recorded source endpoint and the destination event flow all live in the
 * single NavigationControllerFlow held by stateFlow, and every method reads or changes that one
 * object. Navigation calls log through LogUtil when no navController is attached.
 * handleDestination is driven by destination-change callbacks and keeps the stack and source
 * endpoint current, and awaitNavigation suspends on the event flow those callbacks feed.
 */
package com.prinelix.android.ui.controllers.navigation.presentation

import android.content.Context
import androidx.navigation.NavOptions
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.navigateSafe
import com.prinelix.android.arch.utils.ext.popBackStackSafe
import com.prinelix.android.arch.utils.ext.popOrNavigateSafe
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.common.domain.dto.Destination
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.toBundle
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.controllers.networkConnection.INetworkConnectionController
import com.prinelix.android.ui.controllers.networkConnection.NetworkConnectionSharedFlow
import com.prinelix.android.utils.LogUtil
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

internal open class NavigationController @Inject constructor(

    @ApplicationContext context: Context,
    resourceUtils: ResourceUtils,

    featureController: IFeatureController,
    private val networkConnectionController: INetworkConnectionController

) : BaseNavigationController<NavigationControllerFlow>(context, resourceUtils, featureController), INavigationController {

    /**
     * Methods here change fields of the held object in place instead of assigning a new value, so
     * collectors of this StateFlow see a change only when the whole object is replaced.
     */
    val stateFlow: MutableStateFlow<NavigationControllerFlow> = MutableStateFlow(NavigationControllerFlow())

    override fun stateFlow(): MutableStateFlow<NavigationControllerFlow> = stateFlow

    override fun navigateTo(navEndpoint: NavEndpoint) {
        // Passes the live back stack list itself to the inherited updateBackStack, not a copy.
        updateBackStack(stateFlow.value.backStack, navEndpoint)
    }

    override fun navigateToStack(destinations: List<NavEndpoint>, options: NavOptions?) {
        // Destination.DEFAULT is the primary target and each endpoint's resolved destination
        // becomes an alternative, so an empty list leaves only the default.
        navController?.popOrNavigateSafe(
            destination = Destination.DEFAULT,
            alternativeDest = destinations.map { it.getDestination(featureController) },
            args = null,
            options = options
        ) ?: run {
            LogUtil.logErrorMessage(
                className = this,
                message = "popBackOrNavigateTo: navController is null",
                eTag = controllerName,
            )
        }
    }

    override fun hasEndpoint(endpoint: NavEndpoint): Boolean {
        return stateFlow.value.backStack.contains(endpoint)
    }

    /**
     * Replaces the top entry instead of pushing one: stack [A, B] with C becomes [A, C], and an
     * empty stack becomes [C].
     */
    override fun navigateBackTo(navEndpoint: NavEndpoint) {
        stateFlow.value.backStack.apply {
            if (isEmpty()) {
                add(navEndpoint)
                return
            }
            set(size - 1, navEndpoint)
        }
    }

    /**
     * The cast assumes currentState() returns a NetworkConnectionSharedFlow, and any other type
     * throws ClassCastException.
     */
    override fun navigate(
        destination: NavEndpoint,
        args: EmptyArgs?,
        navOptions: NavOptions,
        useBackStack: Boolean
    ) {
        // check internet connection for navigation to all screens excluding dev logs
        if (!(networkConnectionController.currentState() as NetworkConnectionSharedFlow).connectionState.value
            && destination != NavEndpoint.DEV_LOGS
        ) {
            // An offline request ends here, so the destination is never resolved and navController
            // is not touched.
            lazyProvider.get().onGlobalAction(GlobalAction.AlertDialog(Dialog.NETWORK_CONNECTION_PROBLEM))
            return
        }

        // navigate to destination
        val target = destination.getDestination(featureController = featureController)
        val bundle = args?.toBundle()

        navController?.navigateSafe(
            destination = target,
            args = bundle,
            options = navOptions,
            popFirst = useBackStack
        ) ?: run {
            LogUtil.logErrorMessage(
                className = this,
                message = "navigateTo: navController is null",
                eTag = controllerName,
            )
        }
    }

    /**
     * Unlike navigate, this skips the connection check, hands args on unconverted and uses the
     * endpoint's own alternative destinations.
     */
    override fun navigateWithArgs(destination: NavEndpoint, args: EmptyArgs?, options: NavOptions?) {
        navController?.popOrNavigateSafe(
            destination = destination.getDestination(featureController),
            alternativeDest = destination.alternativeDest,
            args = args,
            options = options
        ) ?: run {
            LogUtil.logErrorMessage(
                className = this,
                message = "popBackOrNavigateTo: navController is null",
                eTag = controllerName,
            )
        }
    }

    /**
     * Only the back stack is emptied, while the recorded endpoint and the isEnabled flag keep
     * their values.
     */
    override fun onLogout() {
        stateFlow.value.backStack.clear()
    }

    override fun getEndpoint(checkActive: Boolean): NavEndpoint? {
        // With checkActive set, a disabled flow reports no endpoint even if the stack has entries.
        if (!stateFlow.value.isEnabled && checkActive) return null
        return stateFlow.value.backStack.lastOrNull()
    }

    /**
     * Records the stack top from before the change as the source endpoint, but only when it is
     * null or allowed as a source screen, and then updates the stack for the new destination.
     * Example: stack [A, B] with B source-capable and new destination C sets endpoint to B before
     * C is handled. While inactive, getEndpoint gives null, so the endpoint is cleared.
     */
    override fun handleDestination(destination: Destination?) {
        val endpoint = getEndpoint(checkActive = true)

        val flow = stateFlow
        if (endpoint == null || endpoint.canBeSourceScreen) {
            flow.value.endpoint = endpoint
        }
        if (destination != null) {
            updateBackStack(
                backStack = flow.value.backStack,
                next = NavEndpoint.findByDestination(destination = destination, featureController = featureController)
            )
        }
    }

    override fun getCurrentEndpoint(): NavEndpoint? {
        val destination = getEndpoint(checkActive = true)
        val value = stateFlow.value

        // When the top entry is itself the recorded source, the search runs backward for the
        // nearest other source-capable entry. Example: [A, B] with both capable and endpoint B
        // yields A.
        return if (destination != null && destination == value.endpoint) {
            value.backStack.lastOrNull { it.canBeSourceScreen && it != destination }
        } else {
            value.endpoint
        }
    }

    override fun canNavigate(destination: NavEndpoint, inclusive: Boolean): Boolean {
        // Returns false when no navController is attached.
        val c = navController ?: return false

        var canNavigate = c.popBackStackSafe(destination.getDestination(featureController), inclusive)

        // Alternatives are tried in declared order, and the loop stops at the first one whose pop
        // succeeds.
        if (canNavigate.not() && destination.alternativeDest.isNotEmpty()) {
            for (alternativeDest in destination.alternativeDest) {
                canNavigate = c.popBackStackSafe(alternativeDest, inclusive)
                if (canNavigate) break
            }
        }
        return canNavigate
    }

    override fun getStateFlow(key: String): StateFlow<*>? {
        return try {
            // A missing controller, entry or handle gives null. An IllegalStateException thrown
            // while reading also becomes null, so callers cannot tell these cases apart.
            navController?.currentBackStackEntry?.savedStateHandle?.getStateFlow(key, null)
        } catch (e: IllegalStateException) {
            null
        }
    }

    override suspend fun awaitNavigation(endpoint: NavEndpoint, timeout: Long) {
        val currentEndpoint = getEndpoint(checkActive = true)
        // Returning early avoids waiting for an event that was already emitted before this call.
        if (currentEndpoint == endpoint) return

        // withTimeout counts in milliseconds and throws TimeoutCancellationException if no emitted
        // id matches the primary or any alternative destination in time.
        withTimeout(timeout) {
            stateFlow.value.eventFlow.first { destinationId ->
                destinationId == endpoint.getDestination(featureController) ||
                        endpoint.alternativeDest.contains(destinationId)
            }
        }
    }
}
