/*
 * Wraps NavController calls so that navigation errors are logged rather than thrown. It handles
 * two destination kinds: Xml, addressed by an integer id, and Compose, addressed by a route that
 * is resolved to a node id through the graph. popOrNavigateSafe first tries to pop back to an
 * existing entry and falls back to navigateSafe, which performs every actual navigate.
 */
package com.prinelix.android.arch.utils.ext

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import com.prinelix.android.ui.common.domain.dto.Destination
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.toBundle
import com.prinelix.android.utils.LogUtil.logThrowable

/**
 * The route is checked first, so a Compose destination maps to Compose even though it also has an
 * id. Because NavDestination.id is a non-null Int, every other non-null destination maps to Xml,
 * and only a null input yields null.
 */
internal fun toDestination(destination: NavDestination?): Destination? {
    return when {
        destination?.route != null -> Destination.Compose(route = destination.route!!)
        destination?.id != null -> Destination.Xml(destId = destination.id!!)
        else -> null
    }
}

internal fun NavController.navigateSafe(
    destination: Destination,
    args: Bundle? = null,
    options: NavOptions? = null,
    popFirst: Boolean = false
) {
    // Any exception from the controller, such as navigating to an id missing from the graph, is
    // logged and swallowed, so callers get no failure signal.
    try {
        // With popFirst, the current entry is popped only when it is the requested destination, so
        // the navigate below replaces it instead of stacking a second copy.
        when (destination) {
            is Destination.Xml -> {
                if (popFirst && currentDestination?.id == destination.destId) {
                    popBackStack()
                }
            }
            is Destination.Compose -> {
                if (popFirst && currentDestination?.route == destination.route) {
                    popBackStack()
                }
            }
        }
        when (destination) {
            is Destination.Xml -> {
                val destId = destination.destId
                // Ids 0 and -1 are treated as unset, and navigation is skipped for them.
                if (destId != 0 && destId != -1) {
                    // If the destination is already showing and no arguments are given, nothing
                    // happens. With arguments, it is pushed again so it receives them.
                    if (currentDestination?.id == destId && args == null)
                        return

                    navigate(
                        resId = destId,
                        args = args,
                        navOptions = options
                    )
                }
            }

            is Destination.Compose -> {
                if (destination.route.isNotEmpty()) {
                    if (currentDestination?.route == destination.route && args == null)
                        return
                    // The route is resolved to its node id and navigated by that id; a route
                    // absent from the graph does nothing.
                    graph.findNode(route = destination.route)?.id?.let {
                        navigate(
                            resId = it,
                            args = args,
                            navOptions = options
                        )
                    }
                }
            }
        }
    } catch (e: Exception) {
        logThrowable(
            className = "NavController",
            message = "navigateSafe exception",
            throwable = e
        )
    }
}

/**
 * Pops back to [destination] (or the first poppable of [alternativeDest]); the pop is inclusive
 * when [args] are given, so that the destination is navigated to again with the new arguments.
 */
internal fun NavController.popOrNavigateSafe(
    destination: Destination,
    alternativeDest: List<Destination> = emptyList(),
    args: EmptyArgs? = null,
    options: NavOptions? = null,
) {
    try {
        // hasArgs doubles as the inclusive flag for every pop below, including the alternatives.
        val hasArgs = args != null
        // An Xml id of 0 or an empty route skips the pop and counts as unsuccessful.
        val popWasSuccessful = when (destination) {
            is Destination.Xml -> destination.destId.takeIf { it != 0 }
                ?.run { popBackStack(this@run, hasArgs) } ?: false

            is Destination.Compose -> {
                if (destination.route.isNotEmpty()) {
                    popBackStack(destination.route, hasArgs)
                } else {
                    false
                }
            }
        }

        var targetDestination = destination

        if (!popWasSuccessful && alternativeDest.isNotEmpty()) {
            // Alternatives are tried in list order, and the search stops at the first one whose
            // pop succeeds.
            val altDest = alternativeDest.firstOrNull { altDest ->
                when (altDest) {
                    is Destination.Xml -> {
                        popBackStack(altDest.destId, hasArgs)
                    }

                    is Destination.Compose -> {
                        popBackStack(altDest.route, hasArgs)
                    }
                }
            }

            if (altDest != null) {
                targetDestination = altDest
            }
        }

        // This id is only compared with the current entry. A Compose route missing from the graph
        // gives null.
        val targetDestinationId = when (targetDestination) {
            is Destination.Xml -> targetDestination.destId
            is Destination.Compose -> graph.findNode(route = targetDestination.route)?.id
        }

        // Navigation always targets destination, never the alternative. Without args, a successful
        // pop is non-inclusive and leaves destination on top, so nothing more happens. With args,
        // a successful inclusive pop removes the entry, and the else branch pushes it again with
        // the new bundle.
        if (!popWasSuccessful && currentBackStackEntry?.destination?.id != targetDestinationId) {
            navigateSafe(
                destination = destination,
                args = args?.toBundle(),
                options = options
            )
        } else if (hasArgs) {
            navigateSafe(
                destination = destination,
                args = args?.toBundle(),
                options = options
            )
        }
    } catch (e: Exception) {
        logThrowable(
            className = "NavController",
            message = "navigateSafe exception",
            throwable = e
        )
    }
}

/**
 * Returns the controller's pop result, or false when popping throws.
 */
internal fun NavController.popBackStackSafe(
    dest: Destination,
    inclusive: Boolean
): Boolean {
    return try {
        when (dest) {
            is Destination.Xml -> {
                popBackStack(dest.destId, inclusive)
            }

            is Destination.Compose -> {
                popBackStack(dest.route, inclusive)
            }
        }
    } catch (e: Exception) {
        logThrowable(
            className = "NavController",
            message = "navigateSafe exception",
            throwable = e
        )
        false
    }
}
