/*
 * Adds the mutable NavEndpoint back-stack list to the base navigation state.
 */
package com.prinelix.android.ui.controllers.navigation.presentation

import com.prinelix.android.ui.common.utils.NavEndpoint

internal class NavigationControllerFlow : BaseNavigationControllerFlow() {
    val backStack: ArrayList<NavEndpoint> = ArrayList()
}
