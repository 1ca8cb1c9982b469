/*
 * Holds a GraphQL fragment result with a required name and segment string.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class AbTest(
  val name: String,
  val segment: String
) : Fragment.Data
