/*
 * Parcelable country option for onboarding; englishName and imageUrl may be absent, while the
 * other fields are always set.
 */
package com.prinelix.android.models.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingCountry(
    val code: String,
    val id: String,
    val name: String,
    val englishName: String?,
    val imageUrl: String?
) : Parcelable
