/*
 * Holds a shared Navigation 3 back stack (a Compose snapshot list); until setBackStack supplies
 * it, push does nothing and canGoBack returns false.
 */
package com.prinelix.android.ui.controllers.backStackController

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import javax.inject.Inject

class BackStackController @Inject constructor() : IBackStackController {

    private var backStack: NavBackStack<NavKey>? = null

    override fun push(destination: NavKey) {
        backStack?.add(destination)
    }

    override fun canGoBack(): Boolean {
        val size = backStack?.size ?: 0

        // A single entry cannot be left, so only a stack of two or more loses its top entry.
        return size > 1 && backStack?.removeLastOrNull() != null
    }

    override fun setBackStack(newBackStack: NavBackStack<NavKey>) {
        backStack = newBackStack
    }
}
