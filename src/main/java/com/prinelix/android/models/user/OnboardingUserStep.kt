/*
 * Parcelable holder of the possible onboarding steps, each nullable; the fragment converter fills
 * the ones present and always leaves education null.
 */
package com.prinelix.android.models.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingUserStep(
    val onInfoOnboardingStep: OnInfoOnboardingStep?,
    val onEducationOnboardingStep: OnEducationOnboardingStep?,
    val onGradeOnboardingStep: OnGradeOnboardingStep?,
    val onDepartmentOnboardingStep: OnDepartmentOnboardingStep?,
    val onCountryOnboardingStep: OnCountryOnboardingStep?
) : Parcelable
