/*
 * Lists the four onboarding steps in order; each index equals its entry's ordinal.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto

enum class OnboardingPage(
    val index: Int,
) {
    FULL_NAME(index = 0),
    CHOOSE_COUNTRY(index = 1),
    CHOOSE_GRADE(index = 2),
    CHOOSE_DEPARTMENT(index = 3),
    ;

    companion object
}
