/*
 * Defines the closed set of app-wide commands, each either a singleton or a small payload carrier,
 * so a consumer can handle every case in an exhaustive when.
 */
package com.prinelix.android.arch.domain.dto

import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.navigation.domain.Dialog

sealed class GlobalAction {

    /**
     * Unlike the other payload cases this is a plain class, so two instances with equal endpoints
     * are not equal; by default the list holds only NavEndpoint.HOME.
     */
    class ResetAndReload(
        val endpoints: List<NavEndpoint> = listOf(NavEndpoint.HOME)
    ) : GlobalAction()

    data object ReloadUserIfEmpty : GlobalAction()

    data object ReloadUser : GlobalAction()

    data object Logout : GlobalAction()

    data object FinishApp : GlobalAction()

    data object ShowPostponedError : GlobalAction()

    data object ShowMaintenance : GlobalAction()

    data class AlertDialog(val dialog: Dialog?) : GlobalAction()

    data class OpenLink(val url: String) : GlobalAction()

    data class PerformVibration(val hapticType: Haptic) : GlobalAction()

    /**
     * isControlsVisible tells whether the player's controls overlay shows, so the host can show
     * the system bars with it.
     */
    data class FullscreenStateChanged(
        val isFullscreen: Boolean,
        val isControlsVisible: Boolean = true,
    ) : GlobalAction()

}
