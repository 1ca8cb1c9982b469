/*
 * Holds a country's native and English names, its code and an untyped phone code.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class PhoneCountry(
    val nativeName: String,
    val englishName: String,
    val code: String,
    val phoneCode: Any
) : Fragment.Data
