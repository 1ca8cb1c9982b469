/*
 * Shows or hides the system bars on request and keeps the bottom navigation in step. Hiding the
 * bars also hides the bottom navigation and passes no item type. Showing them restores the bottom
 * navigation from the current endpoint.
 */
package com.prinelix.android.ui.activity.main.presentation

import com.prinelix.android.arch.utils.ext.hideSystemBars
import com.prinelix.android.arch.utils.ext.showSystemBars
import com.prinelix.android.ui.activity.main.domain.entity.BottomNavigationEntity
import com.prinelix.android.ui.common.utils.NavEndpoint

internal class MainActivityWindowBars(
    private val activity: MainActivity,
) {
    suspend fun invoke(isStatusBarsHidden: Boolean) {
        if (isStatusBarsHidden) {
            activity.window.hideSystemBars(activity.window.decorView)
            with(activity.viewModel) {
                // Passing false and a null type hides the bottom navigation without choosing a
                // tab.
                BottomNavigationEntity.selectItem(viewModelFlows, false, null)
            }
        } else {
            activity.window.showSystemBars(activity.window.decorView)
            val vm = activity.viewModel
            val vmFlows = vm.viewModelFlows
            val endpoint = vm.getCurrentEndpoint()
            // With no current endpoint, the bottom navigation is left as it was, still hidden if
            // an earlier call hid it.
            if (endpoint != null) {
                // This is the same tab list as showBottomNavigation in
                // MainActivityDestinationHandler, so a tab added to one must be added to the
                // other.
                val show = when (endpoint) {
                    NavEndpoint.HOME,
                    NavEndpoint.HOME_MAIN,
                    NavEndpoint.COURSES,
                    NavEndpoint.INBOX,
                    NavEndpoint.INBOX_MAIN,
                    NavEndpoint.GOALS,
                    NavEndpoint.GOALS_MAIN,
                    NavEndpoint.PROFILE,
                    NavEndpoint.PROFILE_MAIN,
                    NavEndpoint.UULA_FUTURE,
                    NavEndpoint.STATISTICS -> true
                    else -> false
                }
                BottomNavigationEntity.selectItem(vmFlows, show, BottomNavigationEntity.typeForEndpoint(endpoint))
            }
        }
    }
}
