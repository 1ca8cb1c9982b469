/*
 * Parcelable onboarding step that carries a list of grade filters.
 */
package com.prinelix.android.models.user

import android.os.Parcelable
import com.prinelix.android.models.shop.OnboardingGradeFilter
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnGradeOnboardingStep(
    val grades: ArrayList<OnboardingGradeFilter>,
) : Parcelable
