/*
 * A parcelable locale value and display name; the no-argument constructor gives empty strings.
 */
package com.prinelix.android.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Locale(
    val localeValue: String,
    val name: String
) : Parcelable {
    constructor() : this("", "")

    companion object
}
