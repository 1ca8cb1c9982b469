/*
 * Holds the three required fields of a college specialization fragment.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class CollegeSpecialization(
  val englishName: String,
  val id: String,
  val name: String
) : Fragment.Data
