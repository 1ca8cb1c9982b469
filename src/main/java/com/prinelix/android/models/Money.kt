/*
 * A parcelable amount that keeps currency, value and value with subunits as strings.
 */
package com.prinelix.android.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Money(
    val currency: String,
    val value_: String,
    val valueWithSubunits: String,
) : Parcelable
