/*
 * Parcelable wrapper carrying the country list for a country onboarding step.
 */
package com.prinelix.android.models.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnCountryOnboardingStep(val countries: ArrayList<OnboardingCountry>) : Parcelable
