package app.ui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * Navigates to id; an id the controller refuses (not in the graph) is ignored instead of thrown.
 * Unless force is set, a destination that is already showing is not pushed again when no
 * arguments are given.
 */
fun NavController.navigateSafely(
    id: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null,
    force: Boolean = false
) {
    try {
        if (!force && currentDestination?.id == id && args == null) return
        navigate(id, args, navOptions, navigatorExtras)
    } catch (e: Exception) {
    }
}
