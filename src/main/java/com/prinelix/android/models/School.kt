/*
 * Parcelable school with its grades, so it can travel between Android components.
 */
package com.prinelix.android.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class School(
    val id: String?,
    val englishName: String?,
    val name: String?,
    val grades: List<Grade>
) : Parcelable
