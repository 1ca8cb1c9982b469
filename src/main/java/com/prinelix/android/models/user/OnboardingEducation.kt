/*
 * Parcelable wrapper that lets a single EducationFilter travel inside a Parcel.
 */
package com.prinelix.android.models.user

import android.os.Parcelable
import com.prinelix.android.models.shop.EducationFilter
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingEducation(
    val onboardingEducationFilter: EducationFilter
) : Parcelable
