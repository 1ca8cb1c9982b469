/*
 * Parcelable marker step; the converter only checks its presence and always leaves data at 0.
 */
package com.prinelix.android.models.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnInfoOnboardingStep(
    val data: Int = 0
) : Parcelable
