/*
 * Parcelable country model holding locales, schools and currency; englishName is the only nullable
 * field.
 */
package com.prinelix.android.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class Country(
    val code: String,
    val id: String,
    val name: String,
    val englishName: String?,
    val locale: Locale,
    val fallbackLocale: Locale,
    val schools: ArrayList<School>,
    val currency: String,
) : Parcelable {
    public companion object
}
