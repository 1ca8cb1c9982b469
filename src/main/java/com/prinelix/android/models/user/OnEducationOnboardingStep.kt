/*
 * Deprecated parcelable wrapper holding the education filters for an education onboarding step.
 */
package com.prinelix.android.models.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated("Step is deleted, so is this model")
@Parcelize
data class OnEducationOnboardingStep(val educationFilters: EducationFilters) : Parcelable
