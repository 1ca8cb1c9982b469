/*
 * Collects the NavEndpoint values of the start-app flow as companion constants, so the nav host
 * and the graph build routes from the same endpoints.
 */
package com.prinelix.android.ui.screens.startApp.navigation

import com.prinelix.android.ui.common.utils.ComposeRouter
import com.prinelix.android.ui.common.utils.NavEndpoint

internal class NavEndpointsStartApp : ComposeRouter() {

    companion object {

        /**
         * Its route is the host's start destination.
         */
        val startAppEndpoint = NavEndpoint.START_APP_FRAGMENT

        val enterByPhoneEndpoint = NavEndpoint.ENTER_BY_PHONE

        val enterVerificationEndpoint = NavEndpoint.ENTER_VERIFICATION

        val onboardingEndpoint = NavEndpoint.ONBOARDING

        val landingPageEndpoint = NavEndpoint.LANDING_PAGE

        val privacyPolicyEndpoint = NavEndpoint.PRIVACY_POLICY

        val termsOfUseEndpoint = NavEndpoint.TERMS_OF_USE

    }
}
