/*
 * Groups the profile section's navigation endpoints on one object that extends ComposeRouter. Each
 * property only points at a NavEndpoint constant and adds no state, so adding a profile screen
 * means adding its constant here.
 */
package com.prinelix.android.ui.screens.profile.navigation

import com.prinelix.android.ui.common.utils.ComposeRouter
import com.prinelix.android.ui.common.utils.NavEndpoint

internal object NavEndpointsProfile : ComposeRouter() {
    val profileMain = NavEndpoint.PROFILE_MAIN
    val statistics = NavEndpoint.STATISTICS
    val pushNotificationsSettings = NavEndpoint.PUSH_NOTIFICATIONS_SETTINGS
    val purchaseHistory = NavEndpoint.PURCHASE_HISTORY
    val communitySettings = NavEndpoint.COMMUNITY_SETTINGS
    val addressDetails = NavEndpoint.ADDRESS_DETAILS
    val accountProfile = NavEndpoint.ACCOUNT_PROFILE
    val community = NavEndpoint.COMMUNITY
    val communityInformation = NavEndpoint.COMMUNITY_INFORMATION
    val friend = NavEndpoint.FRIEND
    val statisticsInformation = NavEndpoint.STATISTICS_INFORMATION
}
