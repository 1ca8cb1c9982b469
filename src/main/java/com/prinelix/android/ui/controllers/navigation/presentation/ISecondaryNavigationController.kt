/*
 * Adds active state, stack clearing and hiding to a navigation controller used as a secondary one.
 */
package com.prinelix.android.ui.controllers.navigation.presentation

interface ISecondaryNavigationController : INavigationController {
    /**
     * Marks the controller as active or inactive
     */
    fun setActive(active: Boolean)
    fun isActive(): Boolean
    fun clearStack()

    fun hide()
}
