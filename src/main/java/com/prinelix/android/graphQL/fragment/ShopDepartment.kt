/*
 * Holds a shop department's id, names and specialization flag as fragment data.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class ShopDepartment(
  val id: String,
  val name: String,
  val englishName: String,
  val specialization: Boolean
): Fragment.Data
