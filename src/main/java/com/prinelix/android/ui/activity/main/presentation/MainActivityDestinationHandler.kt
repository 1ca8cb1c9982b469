/*
 * Reacts to a navigation destination in several steps. It hides the loader and resolves the
 * destination to a NavEndpoint. It hides the keyboard unless that endpoint allows it and updates
 * the bottom navigation for the final endpoint. On the first screen other than the start fragment,
 * it reports the activity as fully drawn.
 */
package com.prinelix.android.ui.activity.main.presentation

import com.prinelix.android.arch.utils.ext.hideKeyboard
import com.prinelix.android.ui.activity.main.domain.entity.BottomNavigationEntity
import com.prinelix.android.ui.common.domain.dto.Destination
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.utils.LogUtil

internal class MainActivityDestinationHandler(
    private val activity: MainActivity,
) {
    suspend fun invoke(destination: Destination) {
        activity.loaderController.value.hide(true)
        val (vm, vmFlows) = activity.viewModel.run {
            this to viewModelFlows
        }
        val endpoint = NavEndpoint.findByDestination(destination, vm.featureController)
        if (endpoint != null && !endpoint.allowKeyboardOnStart) {
            activity.hideKeyboard()
        }

        // If getFinalDestination returns null, the original endpoint is kept, so finalEndpoint is
        // null only when no endpoint matched.
        val finalEndpoint = endpoint?.getFinalDestination(vm) ?: endpoint

        // With no matching endpoint, the bottom navigation is left unchanged.
        if (finalEndpoint != null) {
            BottomNavigationEntity.selectItem(
                vmFlows,
                showBottomNavigation = finalEndpoint.showBottomNavigation(),
                type = BottomNavigationEntity.typeForEndpoint(finalEndpoint),
            )
        }

        // fullyDrawnReported works as a once-only flag, so reportFullyDrawn runs at most once per
        // activity. The check uses the unresolved endpoint, and a null endpoint also passes.
        if (endpoint != NavEndpoint.START_APP_FRAGMENT && !activity.fullyDrawnReported) {
            activity.fullyDrawnReported = true
            try {
                activity.reportFullyDrawn()
            } catch (exception: SecurityException) {
                LogUtil.logThrowable(activity, "Unable to call reportFullyDrawn", throwable = exception)
            }
        }
    }

    /**
     * A tab's own endpoint stands for the screen shown inside that tab, which the view model's
     * secondary navigation controllers know; any other endpoint gives null.
     */
    private fun NavEndpoint.getFinalDestination(vm: MainActivityViewModel): NavEndpoint? = when (this) {
        NavEndpoint.HOME, NavEndpoint.INBOX, NavEndpoint.GOALS, NavEndpoint.PROFILE -> vm.getCurrentEndpoint()
        else -> null
    }

    /**
     * The listed tab endpoints show the bar, and every other endpoint, or null, hides it.
     */
    private fun NavEndpoint?.showBottomNavigation(): Boolean = when (this) {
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
}
