/*
 * Builds and updates the main screen's bottom-bar state. createNavigationItem turns a tab type
 * into a display item. typeForEndpoint maps a navigation endpoint back to the tab it belongs to.
 * selectItem writes the chosen tab and the bar's visibility into the bottom navigation flow.
 */
package com.prinelix.android.ui.activity.main.domain.entity

import com.prinelix.android.R
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.activity.main.domain.dto.BottomNavigationItem
import com.prinelix.android.ui.activity.main.presentation.MainActivityViewModelFlows
import com.prinelix.android.ui.common.utils.NavEndpoint
import kotlinx.coroutines.flow.update

internal object BottomNavigationEntity {

    /**
     * update reapplies the lambda if the state changes at the same time. With a null type only
     * visibility changes and the current selection is kept. A null state stays null, so nothing is
     * written until a state exists.
     */
    fun selectItem(flows: MainActivityViewModelFlows, showBottomNavigation: Boolean, type: BottomNavigationItem.Type? = null) {
        flows.bottomNavigationFlow.update { state ->
            type?.let { selectedItemType ->
                state?.copy(selectedItemType = selectedItemType, isNavigationVisible = showBottomNavigation)
            } ?: state?.copy(isNavigationVisible = showBottomNavigation)
        }
    }

    fun createNavigationItem(type: BottomNavigationItem.Type, user: User?, hasBadge: Boolean): BottomNavigationItem {
        return BottomNavigationItem(
            type = type,
            icon = when (type) {
                BottomNavigationItem.Type.HOME -> BottomNavigationItem.Icon.Resource(R.drawable.icon_bottom_bar_home)
                BottomNavigationItem.Type.SHOP -> BottomNavigationItem.Icon.Resource(R.drawable.icon_bottom_bar_shop)
                BottomNavigationItem.Type.GOALS -> BottomNavigationItem.Icon.Resource(R.drawable.icon_bottom_bar_goals)
                BottomNavigationItem.Type.INBOX -> BottomNavigationItem.Icon.Resource(R.drawable.icon_bottom_bar_inbox)
                BottomNavigationItem.Type.FUTURE -> BottomNavigationItem.Icon.Resource(R.drawable.icon_bottom_bar_future)
                // PROFILE is the only tab drawn from the user's avatar. With no user or no image,
                // the URL is an empty string.
                BottomNavigationItem.Type.PROFILE -> BottomNavigationItem.Icon.Url(user?.avatar?.optImage.orEmpty())
            },
            hasBadge = hasBadge,
        )
    }

    /**
     * Several endpoints map to one tab; for example, STATISTICS and PROFILE_MAIN both give
     * PROFILE. Any other endpoint, or a null receiver, gives null.
     */
    fun typeForEndpoint(endpoint: NavEndpoint?): BottomNavigationItem.Type? {
        return when (endpoint) {
            NavEndpoint.HOME_MAIN, NavEndpoint.HOME -> BottomNavigationItem.Type.HOME
            NavEndpoint.COURSES -> BottomNavigationItem.Type.SHOP
            NavEndpoint.INBOX_MAIN, NavEndpoint.INBOX -> BottomNavigationItem.Type.INBOX
            NavEndpoint.GOALS_MAIN, NavEndpoint.GOALS -> BottomNavigationItem.Type.GOALS
            NavEndpoint.UULA_FUTURE -> BottomNavigationItem.Type.FUTURE
            NavEndpoint.PROFILE_MAIN, NavEndpoint.PROFILE, NavEndpoint.STATISTICS -> BottomNavigationItem.Type.PROFILE
            else -> null
        }
    }
}
