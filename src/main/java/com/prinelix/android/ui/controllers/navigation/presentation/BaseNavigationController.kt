/*
 * Wraps a NavController that may be missing and exposes reads and writes of the back stack's saved
 * state, back navigation and a destination event stream kept in the shared state flow.
 * setNavController must come first. It moves the destination listener to the new controller and
 * publishes that controller into navControllerState, which awaitControllerSetup waits on. Until
 * then, reads return null and writes are skipped. Destinations go out through the eventFlow of the
 * current flow value, and subclasses decide how each one is handled in handleDestination.
 */
package com.prinelix.android.ui.controllers.navigation.presentation

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.newrelic.agent.android.instrumentation.Instrumented
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.common.domain.dto.Destination
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.common.CommonController
import com.prinelix.android.utils.LogUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

@Instrumented
abstract class BaseNavigationController<T: BaseNavigationControllerFlow>(
    context: Context,
    resourceUtils: ResourceUtils,
    val featureController: IFeatureController
) : CommonController<NavigationControllerSharedFlow, T>(context), IBaseNavigationController {

    internal var navController: NavController? = null
    /**
     * A single listener instance is created with this controller, so the same object can be
     * detached from an old NavController when a new one is set.
     */
    private val destinationListener = NavDestinationChangedListener(this)

    override fun updatePreviousScreenArgs(
        value: Any?,
        key: String
    ) {
        // The controller is read once into a local so that the null checks and the write use the
        // same instance, even if setNavController replaces it meanwhile.
        val nc = navController
        val previousBackStackEntry = nc?.previousBackStackEntry
        if (nc != null && previousBackStackEntry != null) previousBackStackEntry.savedStateHandle.set(
            key,
            value
        ) else LogUtil.logErrorMessage(
            className = this@BaseNavigationController,
            message = "updatePreviousScreenArgs: something is null",
            eTag = controllerName
        )
    }

    override fun getCurrentDestination(): NavDestination? = navController?.currentDestination

    override fun getCurrentBackStackEntry(): NavBackStackEntry? = navController?.currentBackStackEntry

    override fun setCurrentScreenArgs(args: EmptyArgs?, argsKey: String) {
        navController?.currentBackStackEntry?.savedStateHandle?.set(argsKey, args)
    }

    /**
     * Trims the stack back to next when it is already present, and appends it otherwise. For
     * example, with [A, B, C], next B gives [A, B], and next D gives [A, B, C, D]. A null next
     * leaves the stack untouched and logs nothing.
     */
    fun updateBackStack(backStack: ArrayList<NavEndpoint>, next: NavEndpoint?) {
        next?.let {
            if (backStack.contains(it))
                while (backStack.lastOrNull() != it)
                    backStack.remove(backStack.last())
            else
                backStack.add(it)
            LogUtil.logErrorMessage(this, backStack.toString(), "NAV_BACK_STACK")
        }
    }

    override fun setNavController(navController: NavController) {
        // The listener is detached from the previous controller before the swap, so the old
        // controller stops sending destination changes here.
        this.navController?.removeOnDestinationChangedListener(destinationListener)
        this.navController = navController
        stateFlow().value.let {
            // Publishing the controller here wakes any caller suspended in awaitControllerSetup.
            it.navControllerState.value = navController
        }
        this.navController?.addOnDestinationChangedListener(destinationListener)
    }

    /**
     * Returns false both when no controller is set and when popBackStack finds nothing to pop.
     */
    override fun navigateBack(): Boolean = navController?.popBackStack() ?: false

    override fun currentState(): NavigationControllerSharedFlow {
        return stateFlow().value.sharedFlow
    }

    override fun getCurrentScreenSavedState(): SavedStateHandle? = try {
        val currentBackStackEntrySavedStateHandle = navController?.currentBackStackEntry?.savedStateHandle
        // A null handle is logged with the first missing link, either the controller or its
        // current entry, and is then returned as null.
        if (currentBackStackEntrySavedStateHandle == null) {
            when {
                navController == null -> LogUtil.logErrorMessage(
                    this@BaseNavigationController,
                    "navController is null",
                    controllerName
                )

                navController?.currentBackStackEntry == null -> LogUtil.logErrorMessage(
                    this@BaseNavigationController,
                    "currentBackStackEntry is null",
                    controllerName
                )
            }
        }
        currentBackStackEntrySavedStateHandle
    } catch (e: IllegalStateException) {
        LogUtil.logThrowable(this@BaseNavigationController, "getCurrentScreenSavedState: IllegalStateException", controllerName, e)
        null
    }

    override fun emitDestination(destination: Destination) {
        // tryEmit never suspends. Its result is ignored, so a destination the flow cannot accept
        // is dropped without notice.
        stateFlow().value.eventFlow.tryEmit(destination)
    }

    abstract fun handleDestination(destination: Destination?)

    abstract override fun stateFlow(): MutableStateFlow<T>

    override suspend fun awaitControllerSetup() {
        when (navController) {
            // With no controller yet, this waits up to 1000 ms for a non-null value in
            // navControllerState. After that, withTimeout throws TimeoutCancellationException. If
            // a controller is already set, it returns at once.
            null -> withTimeout(1000L) { stateFlow().value.navControllerState.filterNotNull().first() }

            else -> Unit
        }
    }
}
