/*
 * Parcelable grade option holding its name, an optional image, its department filters and an
 * English name.
 */
package com.prinelix.android.models.user

import android.os.Parcelable
import com.prinelix.android.models.shop.OnboardingDepartmentFilter
import kotlinx.parcelize.Parcelize

@Parcelize
data class GraduationGrade(
    val name: String,
    val image: String?,
    val departments: List<OnboardingDepartmentFilter>,
    val englishName: String
) : Parcelable
