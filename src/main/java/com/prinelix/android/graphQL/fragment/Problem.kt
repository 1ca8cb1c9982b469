/*
 * Holds the Problem fragment: a single optional message, built by ProblemImpl_ResponseAdapter.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class Problem(
  val message: String?,
) : Fragment.Data
