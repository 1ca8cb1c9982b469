/*
 * Holds a money amount as three strings: currency, value and valueWithSubunits.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class Money(
  val currency: String,
  val value: String,
  val valueWithSubunits: String
) : Fragment.Data
