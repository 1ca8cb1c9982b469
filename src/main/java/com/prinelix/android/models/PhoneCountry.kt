/*
 * A country entry for phone input with native and English names, country code and phone code.
 */
package com.prinelix.android.models

data class PhoneCountry(
    val nativeName: String,
    val englishName: String,
    val code: String,
    val phoneCode: Any
)
