/*
 * Parcelable onboarding education option holding its nested school choices and whether they are
 * shown.
 */
package com.prinelix.android.models.shop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EducationFilter(
    val id: String,
    val name: String,
    val englishName: String,
    val imageUrl: String,
    val showSchools: Boolean,
    val schools: ArrayList<OnboardingSchoolFilter>,
) : Parcelable
