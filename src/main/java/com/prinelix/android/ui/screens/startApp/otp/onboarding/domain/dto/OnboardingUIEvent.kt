/*
 * Events from the onboarding screens: a chosen country, grade or department; a full name edit
 * carrying the new text; and confirmation that the name was entered.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto

sealed class OnboardingUIEvent {
    data class CountrySelected(val countryFilter: CountryFilterItem) : OnboardingUIEvent()
    data class GradeSelected(val gradeFilter: GradeFilterItem) : OnboardingUIEvent()
    data class DepartmentSelected(val departmentFilter: DepartmentFilterItem) : OnboardingUIEvent()
    data object NameInputted : OnboardingUIEvent()
    data class FullNameUpdated(val name: String) : OnboardingUIEvent()
}
