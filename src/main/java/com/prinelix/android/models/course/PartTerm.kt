/*
 * Parcelable, minimal term record: an id plus optional name and English name.
 */
package com.prinelix.android.models.course

import android.os.Parcelable

import com.prinelix.android.models.ITerm

import kotlinx.parcelize.Parcelize

@Parcelize
data class PartTerm(
    val id: String,
    val name: String?,
    val englishName: String?,
) : Parcelable, ITerm
