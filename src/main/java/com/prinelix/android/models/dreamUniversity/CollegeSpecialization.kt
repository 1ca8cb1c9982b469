/*
 * Parcelable college specialization, built from the GraphQL fragment by toCollege.
 */
package com.prinelix.android.models.dreamUniversity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollegeSpecialization(
    val englishName: String,
    val id: String,
    val name: String
) : Parcelable
