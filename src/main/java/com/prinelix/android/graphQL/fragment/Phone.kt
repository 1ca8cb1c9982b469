/*
 * Holds a phone number with its country and an untyped country code.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class Phone(
    val country: String,
    val countryCode: Any,
    val number: String
) : Fragment.Data
