/*
 * Parcelable app model of a university with its links, optional FAQ and colleges, built by
 * toUniversity and able to travel between Android components in a Parcel.
 */
package com.prinelix.android.models.dreamUniversity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel write and read code from the constructor properties.
 */
@Parcelize
data class University(
    val id: String,
    val name: String,
    val englishName: String,
    val nativeDescription: String?,
    val showFaq: Boolean,
    val youtubeVideoUrl: String?,
    val logoImage: String?,
    val websiteUrl: String?,
    val twitterUrl: String?,
    val facebookUrl: String?,
    val instagramUrl: String?,
    val faqQuestions: List<FaqQuestion>?,
    val colleges: List<College>,
): Parcelable
