/*
 * Compact parcelable university reference that each College embeds, with an optional logo URL.
 */
package com.prinelix.android.models.dreamUniversity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UniversityShort(
    val id: String,
    val name: String,
    val logoUrl: String?,
    val englishName: String,
): Parcelable
