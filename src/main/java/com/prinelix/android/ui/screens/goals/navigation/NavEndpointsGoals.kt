/*
 * Groups the endpoints the goals screens navigate to under one router object, so routes and
 * destinations are resolved from one place.
 */
package com.prinelix.android.ui.screens.goals.navigation

import com.prinelix.android.ui.common.utils.ComposeRouter
import com.prinelix.android.ui.common.utils.NavEndpoint

internal object NavEndpointsGoals : ComposeRouter() {
    val goalsMain: NavEndpoint = NavEndpoint.GOALS_MAIN
    val goalsInformation: NavEndpoint = NavEndpoint.GOALS_INFORMATION
    val goalsRaffleResult: NavEndpoint = NavEndpoint.GOALS_RAFFLE_RESULT

    val addressDetails: NavEndpoint = NavEndpoint.ADDRESS_DETAILS
}
