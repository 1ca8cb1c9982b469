/*
 * Parcelable minimal pack reference holding only its id and name.
 */
package com.prinelix.android.models.purchase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PsgPackPreview(
    val id: String,
    val name: String,
) : Parcelable
