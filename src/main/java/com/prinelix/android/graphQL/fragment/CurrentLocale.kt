/*
 * Fragment data for a locale: two required strings, value and name.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class CurrentLocale(
    val value: String,
    val name: String,
) : Fragment.Data {
}
