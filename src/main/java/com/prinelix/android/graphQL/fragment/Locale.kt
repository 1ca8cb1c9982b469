/*
 * Holds a locale's value and name strings, both required non-null.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class Locale(
  @JvmField
  val value: String,
  @JvmField
  val name: String,
) : Fragment.Data
