/*
 * Parcelable onboarding school choice holding its grade options and a flag for showing them.
 */
package com.prinelix.android.models.shop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingSchoolFilter(
    val id: String,
    val name: String,
    val englishName: String,
    val imageUrl: String?,
    val showGrades: Boolean,
    val grades: ArrayList<OnboardingGradeFilter>,
) : Parcelable
