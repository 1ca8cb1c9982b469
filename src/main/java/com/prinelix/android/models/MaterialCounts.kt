/*
 * Parcelable counts of offline materials, quizzes and videos; the no-argument constructor sets all
 * three to zero.
 */
package com.prinelix.android.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MaterialCounts(
    val offlineMaterials: Int,
    val quizzes: Int,
    val videos: Int
) : Parcelable {
    constructor() : this(0, 0, 0)
}
