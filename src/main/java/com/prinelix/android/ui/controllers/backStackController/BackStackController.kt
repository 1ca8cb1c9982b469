/*
 * Holds a shared Compose snapshot list as the navigation back stack; until setBackStack supplies
 * it, push does nothing and canGoBack returns false.
 */
package com.prinelix.android.ui.controllers.backStackController

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey

class BackStackController : IBackStackController {

    private var backStack: SnapshotStateList<NavKey>? = null

    override fun push(destination: NavKey) {
        backStack?.add(destination)
    }

    override fun canGoBack(): Boolean {
        val size = backStack?.size ?: 0

        // A single entry cannot be left, so going back needs two or more.
        return size > 1 && backStack?.lastOrNull() != null
    }

    override fun setBackStack(newBackStack: SnapshotStateList<NavKey>) {
        backStack = newBackStack
    }
}
