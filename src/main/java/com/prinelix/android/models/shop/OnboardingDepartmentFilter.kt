/*
 * Parcelable onboarding department choice whose image URL may be null.
 */
package com.prinelix.android.models.shop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingDepartmentFilter(
    val id: String,
    val name: String,
    val englishName: String,
    val imageUrl: String?
) : Parcelable
