/*
 * Parcelable avatar with a nullable id and an optional image, passable between Android components.
 */
package com.prinelix.android.models.avatars

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Avatar(
    val id: String?,
    val name: String,
    val optImage: String?
) : Parcelable
