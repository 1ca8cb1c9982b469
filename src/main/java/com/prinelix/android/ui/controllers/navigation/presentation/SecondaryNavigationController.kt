/*
 * Adds reference counting to NavigationController for a secondary host. Each setNavController
 * raises a counter and each hide lowers it. Only when the count reaches zero is navController
 * detached, navControllerState cleared and the whole flow replaced with a fresh one. setActive
 * toggles the isEnabled flag that getEndpoint checks.
 */
package com.prinelix.android.ui.controllers.navigation.presentation

import android.content.Context
import androidx.navigation.NavController
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.controllers.networkConnection.INetworkConnectionController

internal class SecondaryNavigationController(

    context: Context,
    resourceUtils: ResourceUtils,

    featureController: IFeatureController,
    networkConnectionController: INetworkConnectionController

) : NavigationController(
    context = context,
    resourceUtils = resourceUtils,
    networkConnectionController = networkConnectionController,
    featureController = featureController
), ISecondaryNavigationController {

    /**
     * Example: two attaches and then one hide leave 1 and keep the controller. After clearStack
     * sets 0, its own hide detaches at once and the count settles back at 0.
     */
    private var attachCount = 0 // for detect when we should hide the controller

    override fun clearStack() {
        attachCount = 0
        hide()
    }

    override fun setNavController(navController: NavController) {
        attachCount++
        super.setNavController(navController)
    }

    override fun setActive(isActive: Boolean) {
        stateFlow.value.isEnabled = isActive
    }

    override fun isActive(): Boolean {
        return stateFlow.value.isEnabled
    }

    override fun onClear() {
        hide()
        super.onClear()
    }

    override fun hide() {
        attachCount--
        if (attachCount <= 0) {
            attachCount = 0
            navController = null
            stateFlow().value.navControllerState.value = null
            // Assigning a new object drops the old back stack, source endpoint and event flow in
            // one step.
            stateFlow.value = NavigationControllerFlow()
        }
    }
}
