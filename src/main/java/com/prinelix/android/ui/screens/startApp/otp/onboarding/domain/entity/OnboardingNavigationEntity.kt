/*
 * Chooses where onboarding navigates at app start and what a back press does inside it.
 * navigateOnStart checks app version support and an unfinished greeting first. It then sends a
 * logged-in user to routeToOnboardingOrHome and anyone else to phone entry. onBackPressed steps
 * back through the shared OnboardingFlows state and reports whether it used the press.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.entity

import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.user.OnboardingUserStep
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.appVersionController.presentation.IAppVersionController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.pushNotifications.IPushNotificationController
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterList
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.OnboardingPage
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.OnboardingFlows

object OnboardingNavigationEntity {
    fun navigateOnStart(
        toNavController: INavigationController,
        innerNavController: INavigationController,
        versionController: IAppVersionController,
        pushNotificationController: IPushNotificationController,
        featureController: IFeatureController?,
        user: User?,
        onboardingUserStep: OnboardingUserStep?,
        userGreeting: GreetingPreferences?,
    ) {
        // An unsupported version returns here without any navigation.
        if (!versionController.isAppVersionSupported()) {
            return
        }

        // This is checked before the user, so even a logged-in user lands on LANDING_PAGE until
        // greetingFinished is true; null preferences skip this check.
        if (userGreeting != null && userGreeting.greetingFinished.not()) {
            innerNavController.navigate(NavEndpoint.LANDING_PAGE)
            return
        }

        when {
            user != null -> {
                routeToOnboardingOrHome(
                    onboardingUserStep = onboardingUserStep,
                    otpNavigationController = innerNavController,
                    globalNavigationController = toNavController,
                    pushNotificationController = pushNotificationController,
                )
            }

            else -> {
                // With the feature on, LANDING_PAGE and then ENTER_BY_PHONE are both navigated to.
                // A null featureController counts as disabled.
                if (featureController?.isEnabled(Feature.LANDING_FOR_APPS) == true) {
                    innerNavController.navigate(NavEndpoint.LANDING_PAGE)
                }
                innerNavController.navigate(NavEndpoint.ENTER_BY_PHONE)
            }
        }
    }

    fun routeToOnboardingOrHome(
        onboardingUserStep: OnboardingUserStep?,
        otpNavigationController: INavigationController,
        globalNavigationController: INavigationController,
        pushNotificationController: IPushNotificationController,
    ) {
        // Any one of the five step kinds is enough; a null onboardingUserStep makes all of them
        // absent and leads to HOME.
        val shouldShowOnboarding = onboardingUserStep?.onInfoOnboardingStep != null ||
                onboardingUserStep?.onDepartmentOnboardingStep != null || onboardingUserStep?.onCountryOnboardingStep != null ||
                onboardingUserStep?.onGradeOnboardingStep != null || onboardingUserStep?.onEducationOnboardingStep != null

        if (shouldShowOnboarding.not()) {
            globalNavigationController.navigate(NavEndpoint.HOME)
            return
        }

        // Onboarding is not finished yet: enable push notifications before opening it.
        pushNotificationController.setNotificationsEnabled(true)
        // Home uses the global controller, while onboarding opens on the OTP-level controller.
        otpNavigationController.navigate(NavEndpoint.ONBOARDING)
    }

    /**
     * True means the press was handled inside onboarding; false leaves it to the caller.
     */
    fun onBackPressed(flows: OnboardingFlows): Boolean {
        return when {
            // A chosen grade comes first. Clearing it and resetting gradeList to an empty
            // GradeFilterList returns to the CHOOSE_COUNTRY page.
            flows.selectedCountry.value != null -> {
                flows.selectedCountry.value = null
                flows.gradeList.value = GradeFilterList()
                flows.currentPage.value = OnboardingPage.CHOOSE_COUNTRY
                true
            }
            // With no chosen grade, an edited name goes back to the FULL_NAME page.
            flows.isNameEdited -> {
                flows.currentPage.value = OnboardingPage.FULL_NAME
                true
            }
            else -> false
        }
    }
}
