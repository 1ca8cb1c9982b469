/*
 * Pairs a country with the locale currently in effect; the empty companion object gives extensions
 * a place to attach.
 */
package com.prinelix.android.models

data class CurrentCountryData(
    val country: Country,
    val currentLocale: Locale
) {
    companion object
}
