/*
 * Declares the back-stack contract: setBackStack hands over the shared list that push appends to
 * and canGoBack pops from.
 */
package com.prinelix.android.ui.controllers.backStackController

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey

/**
 * Общий интерфейс для управления навигационным стеком (Jetpack Nav3).
 */
interface IBackStackController {
    fun push(destination: NavKey)
    fun canGoBack(): Boolean
    fun setBackStack(newBackStack: NavBackStack<NavKey>)
}
