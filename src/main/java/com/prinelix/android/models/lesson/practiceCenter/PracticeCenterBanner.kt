/*
 * Parcelable holder for a practice center banner's title and subtext.
 */
package com.prinelix.android.models.lesson.practiceCenter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PracticeCenterBanner(
    val subtext: String,
    val title: String
): Parcelable {
    companion object
}
