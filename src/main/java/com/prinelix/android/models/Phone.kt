/*
 * A phone number with its country and a country code of unrestricted type Any.
 */
package com.prinelix.android.models

data class Phone(
    val country: String,
    val countryCode: Any,
    val number: String
) {
    companion object
}
