/*
 * Feeds NavController destination changes into the owning controller. Each change is mapped to a
 * Destination and passed to handleDestination. When the mapping succeeds, the destination is also
 * emitted on the event flow that awaitNavigation watches.
 */
package com.prinelix.android.ui.controllers.navigation.presentation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.prinelix.android.arch.utils.ext.toDestination

internal class NavDestinationChangedListener(
    private val controllerOwner: BaseNavigationController<*>
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val dest = toDestination(destination)
        controllerOwner.handleDestination(dest)
        // Emitting after handleDestination means the back stack is already updated when waiters
        // see the event.
        dest?.let { controllerOwner.stateFlow().value.eventFlow.tryEmit(it) }
    }
}
