/*
 * Small parcelable reference to a fast track, holding its id and both names.
 */
package com.prinelix.android.models.fasttrack

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FastTrackPreview(
	val id: String,
	val name: String,
	val englishName: String
) : Parcelable
