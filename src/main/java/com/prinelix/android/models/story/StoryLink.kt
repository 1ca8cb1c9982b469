/*
 * Parcelable pair of link text and URL; the empty companion object allows extension functions on
 * StoryLink.
 */
package com.prinelix.android.models.story

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryLink(
    val text: String,
    val url: String
) : Parcelable{
    companion object
}
