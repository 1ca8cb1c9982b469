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

        // A single entry cannot be left, so going back needs two or more.
        return size > 1 && backStack?.lastOrNull() != null
    }

    override fun setBackStack(newBackStack: NavBackStack<NavKey>) {
        backStack = newBackStack
    }
}
