/*
 * Holds a money amount as a currency string and a valueWithSubunits string.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class MoneyWithSubunits(
  val currency: String,
  val valueWithSubunits: String
) : Fragment.Data
