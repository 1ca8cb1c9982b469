/*
 * Parcelable exam weighting for a college, keyed by code; its numeric fields may be null.
 */
package com.prinelix.android.models.dreamUniversity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CalculatorExamWeight(
    val code: String,
    val minimumScoreRequired: Double?,
    val name: String?,
    val value: Double?
) : Parcelable
