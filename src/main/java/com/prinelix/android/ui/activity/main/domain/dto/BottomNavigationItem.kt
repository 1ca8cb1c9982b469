/*
 * Describes one bottom-bar tab: where it leads, how its icon is drawn and whether it shows a
 * badge. Each Type fixes the tab's label string, navigation endpoint and test tag. The Icon is
 * either a local drawable or a URL to load.
 */
package com.prinelix.android.ui.activity.main.domain.dto

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.NavEndpoint

@Immutable
data class BottomNavigationItem(
    val type: Type,
    val icon: Icon,
    val hasBadge: Boolean,
) {
    @Immutable
    sealed interface Icon {
        data class Resource(val iconRes: Int) : Icon

        data class Url(val url: String) : Icon
    }

    enum class Type(
        @StringRes val textRes: Int,
        val endpoint: NavEndpoint,
        val testTag: String,
    ) {
        HOME(R.string.home, NavEndpoint.HOME, "bottom_menu_home"),
        /**
         * SHOP opens the COURSES endpoint, so its tag and its endpoint have different names.
         */
        SHOP(R.string.shop, NavEndpoint.COURSES, "bottom_menu_shop"),
        GOALS(R.string.goals, NavEndpoint.GOALS, "bottom_menu_goals"),
        INBOX(R.string.inbox, NavEndpoint.INBOX, "bottom_menu_inbox"),
        FUTURE(R.string.uula_future, NavEndpoint.UULA_FUTURE, "bottom_menu_future"),
        PROFILE(R.string.profile, NavEndpoint.PROFILE, "bottom_menu_profile"),
    }
}
