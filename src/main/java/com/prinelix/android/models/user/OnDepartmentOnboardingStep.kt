/*
 * Parcelable wrapper carrying an ArrayList of department filters for a department onboarding step.
 */
package com.prinelix.android.models.user

import android.os.Parcelable
import com.prinelix.android.models.shop.OnboardingDepartmentFilter
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnDepartmentOnboardingStep(
    val departments: ArrayList<OnboardingDepartmentFilter>
) : Parcelable
